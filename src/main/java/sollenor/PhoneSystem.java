/*
 * Compile-time constants for a 176 by 220 screen, 22-pixel sprites, soft-key codes, speed settings
 * and a sound flag, read statically by other classes.
 */
package sollenor;

public class PhoneSystem
{
    public static final int FontSize = 8;

    public static final int Device = 1;
    public static final int MIDP = 2;

    public static final int SOFTKEY1 = -6;
    public static final int SOFTKEY2 = -7;
    public static final int SOFTKEY3 = -5;

    // graphic resources @ 22 x 22 pixels
    public final static int SpriteWidth = 22;
    public final static int SpriteHeight = 22;

    /*Main screen size */
    public final static int ScreenWidth = 176;
    public final static int ScreenHeight = 220;

    /**
     * Height left over once a square as wide as the screen is taken: 220 − 176 = 44, which is
     * exactly two 22-pixel sprite heights.
     */
    public final static int UnusedAreaHeight = 220-176;

    public final static int MouseSpeed = 2;
    public final static int AnimSpeed = 1;

    public final static int DeviceSoundOnOff = 1;
}
