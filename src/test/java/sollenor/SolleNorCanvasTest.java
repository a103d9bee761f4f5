package sollenor;

import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

public class SolleNorCanvasTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void comesBackWhereItWasAfterThePhonePausesIt() throws Exception
	{
		Phone.startLevel();
		Phone.midlet.pauseApp();
		Phone.midlet.startApp();
		assertNotNull(SolleNorMain.Sprites);
		assertNotNull(SolleNorMain.Background);
		int time = SolleNorCanvas.Time;
		Phone.waitFor("the timer", () -> SolleNorCanvas.Time < time);
	}
}
