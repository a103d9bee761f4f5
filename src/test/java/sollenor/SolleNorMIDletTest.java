package sollenor;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class SolleNorMIDletTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void showsThePublisherLogoThenTheTitleMenu() throws Exception
	{
		assertEquals(-1, SolleNorCanvas.GameState);
		Phone.waitFor("the title menu", () -> SolleNorCanvas.GameState == 0 && !SolleNorCanvas.QuitFlag);
	}
}
