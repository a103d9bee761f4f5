package sollenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the logo comes first; Quit ends the MIDlet, so it comes last
public class SolleNorMIDletTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void logoThenTheTitleMenuWithItsTune() throws Exception
	{
		// -1 is the logo state, which is seen only before the first test leaves it.
		assertEquals(-1, SolleNorCanvas.GameState);
		synchronized (Phone.canvas) // as at the start, the phone paints the screen before the game's first frame has loaded the logo
		{
			// A paint with no background loaded must not throw.
			SolleNorMain.Background = null;
			SolleNorCanvas.QuitFlag = true;
			Phone.canvas.paint(Image.createImage(176, 220).getGraphics());
		}
		Phone.waitFor("the logo", () -> !SolleNorCanvas.QuitFlag);
		assertTrue(Phone.screen().contains("* Toggles Sound"));
		Phone.waitFor("the title menu", () -> SolleNorCanvas.GameState == 0 && !SolleNorCanvas.QuitFlag);
		// The whole frame: two boxes on the Start row, then the three entries in order.
		assertEquals("box 157\nbox 158\nStart\nContinue\nQuit\n", Phone.screen());
		assertSame(SolleNorSound.TitleTune, SolleNorSound.Music);
		assertTrue(SolleNorSound.PlayMusicFlag);
	}

	@Test
	public void quitDestroysTheMIDlet() throws Exception
	{
		Phone.toMenu();
		// Two presses of down reach Quit from any row.
		Phone.press(Canvas.KEY_NUM8, Canvas.KEY_NUM8, Canvas.KEY_NUM5);
		assertNull(SolleNorMain.Sprites); // destroyApp stopped the game
		assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet()); // notifyDestroyed
	}
}
