package sollenor;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The game started in MicroEmulator without a window, as the phone starts it; each test class gets a JVM of its own. */
final class Phone
{
	static SolleNorMIDlet midlet;
	static SolleNorCanvas canvas;

	static void start() throws InterruptedException
	{
		Headless.main(new String[] {"--usesystemclassloader", "sollenor.SolleNorMIDlet"});
		midlet = (SolleNorMIDlet) MIDletBridge.getCurrentMIDlet();
		waitFor("the game's screen", () -> Display.getDisplay(midlet).getCurrent() != null);
		canvas = (SolleNorCanvas) Display.getDisplay(midlet).getCurrent();
	}

	/** Sends the keys as the phone does, between two frames of the game loop. */
	static void press(int... keys)
	{
		synchronized (canvas)
		{
			for (int key : keys)
			{
				canvas.keyPressed(key);
			}
		}
	}

	/** Picks Start on the title menu, leaving a level first, and waits out the level's title. */
	static void startLevel() throws InterruptedException
	{
		if (SolleNorCanvas.GameState == 1)
		{
			waitFor("play", () -> !SolleNorMain.NewLevelFlag);
			if (!SolleNorCanvas.QuitAgainFlag)
			{
				press(-7);
			}
			press(-7);
		}
		waitFor("the title menu", () -> SolleNorCanvas.GameState == 0);
		press(Canvas.KEY_NUM2, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
		waitFor("play", () -> !SolleNorMain.NewLevelFlag);
	}

	static void waitFor(String what, BooleanSupplier done) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				fail("waited for " + what);
			}
			Thread.sleep(10);
		}
	}
}
