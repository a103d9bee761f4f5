package sollenor;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The game started in MicroEmulator without a window, as the phone starts it; each test class gets a JVM of its own. */
final class Phone
{
	static SolleNorMIDlet midlet;
	static SolleNorCanvas canvas;

	static void start()
	{
		Headless.main(new String[] {"--usesystemclassloader", "sollenor.SolleNorMIDlet"});
		midlet = (SolleNorMIDlet) MIDletBridge.getCurrentMIDlet();
		canvas = (SolleNorCanvas) Display.getDisplay(midlet).getCurrent();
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
