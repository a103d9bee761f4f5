package sollenor;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The game started in MicroEmulator without a window, as the phone starts it; each test class gets a JVM of its own. */
final class Phone
{
	static SolleNorMIDlet midlet;
	static SolleNorCanvas canvas;

	static void start() throws Exception
	{
		// The system class loader makes the game's classes the same ones the tests load, so the
		// static fields the tests read are the game's own.
		Headless.main(new String[] {"--usesystemclassloader", "sollenor.SolleNorMIDlet"});
		midlet = (SolleNorMIDlet) MIDletBridge.getCurrentMIDlet();
		// The MIDlet keeps its canvas in a private field named "canvas"; renaming that field
		// breaks every test.
		Field screen = SolleNorMIDlet.class.getDeclaredField("canvas");
		screen.setAccessible(true);
		canvas = (SolleNorCanvas) screen.get(midlet);
	}

	/** Sends the keys as the phone does, between two frames of the game loop. */
	static void press(int... keys)
	{
		// All the keys of one call go in under a single hold of the canvas lock, so none of them
		// lands in the middle of a frame.
		synchronized (canvas)
		{
			for (int key : keys)
			{
				canvas.keyPressed(key);
			}
		}
	}

	/** Leaves a level for the title menu, and waits for the menu. */
	static void toMenu() throws InterruptedException
	{
		// GameState 1 is a level. Keys wait until its title is gone. The first right soft key asks
		// "Quit Level?" and the second one leaves, but when QuitAgainFlag is set that question is
		// already showing.
		if (SolleNorCanvas.GameState == 1)
		{
			waitFor("play", () -> !SolleNorMain.NewLevelFlag);
			if (!SolleNorCanvas.QuitAgainFlag)
			{
				press(-7);
			}
			press(-7);
		}
		waitFor("the title menu", () -> SolleNorCanvas.GameState == 0 && !SolleNorCanvas.QuitFlag);
	}

	/** Picks Start on the title menu and waits out the level's title. */
	static void startLevel() throws InterruptedException
	{
		toMenu();
		// The selection is held at Start, so two presses of 2 reach it from any row.
		press(Canvas.KEY_NUM2, Canvas.KEY_NUM2, Canvas.KEY_NUM5);
		waitFor("play", () -> !SolleNorMain.NewLevelFlag);
	}

	/** Sets level 1's red mouse walking into its base, at column 6, row 6. */
	static void sendRedHome()
	{
		synchronized (canvas)
		{
			SolleNorMain.RedMouseXPos = 5 * 22;
			SolleNorMain.RedMouseYPos = 6 * 22;
			SolleNorMain.RedMouseDir = 3;
		}
	}

	/** The text that one frame of the game draws, a line each, and the menu box's rows as "box y". */
	static String screen()
	{
		final StringBuffer shown = new StringBuffer();
		// Only boxes and text are recorded; images, colours, fonts and clips are dropped, so a
		// frame compares as plain text.
		canvas.paint(new Graphics()
		{
			public void setClip(int x, int y, int width, int height) {}
			public void setColor(int colour) {}
			public void setFont(Font font) {}
			public void drawImage(Image image, int x, int y, int anchor) {}
			public void fillRect(int x, int y, int width, int height) { shown.append("box ").append(y).append('\n'); }
			public void drawString(String text, int x, int y, int anchor) { shown.append(text).append('\n'); }
		});
		return shown.toString();
	}

	/** Waits for the game to come to a state, read between two frames. */
	static void waitFor(String what, BooleanSupplier done) throws InterruptedException
	{
		// Fails after 15 seconds, naming what it waited for.
		long end = System.currentTimeMillis() + 15000;
		while (!holds(done))
		{
			if (System.currentTimeMillis() > end)
			{
				fail("waited for " + what);
			}
			Thread.sleep(10);
		}
	}

	private static boolean holds(BooleanSupplier done)
	{
		// The state is read under the canvas lock, so it is never seen half-way through a frame.
		synchronized (canvas)
		{
			return done.getAsBoolean();
		}
	}
}
