package sollenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mice's rules, played on a board of the test's own through the game's SolleNorMain, while the phone shows the title. */
public class SolleNorMainTest
{
	private static final String[] Colours = {"Red", "Green", "Blue", "Yellow", "Black"};

	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
		// The frame counts assume the game sits at the title menu, so the mice and the board move
		// only by the frames called here.
		Phone.toMenu();
	}

	/** Empties the board and puts one mouse on it, heading dir (0 up, 1 down, 2 left, 3 right). */
	private static void board(String colour, int column, int row, int dir) throws Exception
	{
		// The board has 64 cells, row by row, 8 to a row: cell = row * 8 + column.
		Arrays.fill(SolleNorData.MapArray, 0);
		for (String other : Colours)
		{
			set(other + "MouseActive", false);
		}
		mouse(colour, column, row, dir);
	}

	private static void mouse(String colour, int column, int row, int dir) throws Exception
	{
		set(colour + "MouseXPos", column * 22);
		set(colour + "MouseYPos", row * 22);
		set(colour + "MouseDir", dir);
		set(colour + "MouseActive", true);
	}

	private static void set(String field, Object value) throws Exception
	{
		// Only public static fields are found. A null target means the static field, and boxed
		// values are unwrapped to the field's int or boolean.
		SolleNorMain.class.getField(field).set(null, value);
	}

	private static int get(String field) throws Exception
	{
		return SolleNorMain.class.getField(field).getInt(null);
	}

	/** Moves the mice as many frames, 2 px a frame: 11 frames walk one cell. */
	private static void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			Phone.canvas.Game.SpriteControl();
		}
	}

	@Test
	public void mouseWalksTurnsOnAnArrowTurnsBackAtAWallAndBeamsUpAtItsBase() throws Exception
	{
		board("Red", 0, 0, 3);
		// The mouse starts on this arrow and acts on it only when it comes back. Arrows 1 to 4
		// point up, right, down and left, while dir counts 0 up, 1 down, 2 left, 3 right.
		SolleNorData.MapArray[0] = 3; // down
		SolleNorData.MapArray[2] = 27; // a wall
		SolleNorData.MapArray[16] = 5; // the red base, two cells down
		frames(11);
		assertEquals(22, SolleNorMain.RedMouseXPos);
		assertEquals(2, SolleNorMain.RedMouseDir);
		frames(11);
		assertEquals(0, SolleNorMain.RedMouseXPos);
		assertEquals(1, SolleNorMain.RedMouseDir);
		assertEquals(0, SolleNorData.MapArray[0]); // the arrow is used up
		frames(22);
		assertEquals(44, SolleNorMain.RedMouseYPos);
		assertFalse(SolleNorMain.RedMouseActive);
		assertTrue(SolleNorMain.RedMouseBeamup);
	}

	@Test
	public void eachColoursBlockLetsOnlyItsOwnMouseThrough() throws Exception
	{
		for (int mouse = 0; mouse < Colours.length; mouse++)
		{
			for (int block = 0; block < 4; block++)
			{
				String colour = Colours[mouse];
				board(colour, 0, 0, 3);
				// Blocks 9, 11, 13 and 15 belong to red, green, blue and yellow. The black mouse
				// has no block, so every block stops it. A mouse's own block is removed as the
				// mouse walks onto it.
				SolleNorData.MapArray[1] = 9 + 2 * block;
				frames(11);
				boolean own = mouse == block;
				assertEquals(colour + " at block " + (9 + 2 * block), own ? 0 : 9 + 2 * block, SolleNorData.MapArray[1]);
				assertEquals(colour + " at block " + (9 + 2 * block), own, get(colour + "MouseXPos") == 22);
			}
		}
	}

	@Test
	public void warpsCarryEachMouseToItsOwnExit() throws Exception
	{
		for (int mouse = 0; mouse < 4; mouse++)
		{
			String colour = Colours[mouse];
			board(colour, 0, 0, 3);
			// Warp entries 17 to 20 and exits 21 to 24 go in colour order. The exit at cell 63 is
			// at 154, 154, and the mouse reaches it within the same 11 frames.
			SolleNorData.MapArray[1] = 17 + mouse;
			SolleNorData.MapArray[63] = 21 + mouse;
			frames(11);
			assertEquals(colour, 154, get(colour + "MouseXPos"));
			assertEquals(colour, 154, get(colour + "MouseYPos"));
		}
	}

	@Test
	public void swapBasesCellMovesEachBaseOnOne() throws Exception
	{
		board("Red", 0, 0, 3);
		SolleNorData.MapArray[1] = 26;
		// Bases 5 to 8 each move on by one, and 8 comes round to 5. The swap cell is used up.
		System.arraycopy(new int[] {5, 6, 7, 8}, 0, SolleNorData.MapArray, 60, 4);
		frames(11);
		assertEquals(0, SolleNorData.MapArray[1]);
		assertArrayEquals(new int[] {6, 7, 8, 5}, Arrays.copyOfRange(SolleNorData.MapArray, 60, 64));
	}

	@Test
	public void blackMouseTurnsArrowsOnAndEatsTheTimeBonus() throws Exception
	{
		board("Black", 0, 0, 3);
		// The mouse crosses three cells in 33 frames. The black mouse is not turned by arrow 2,
		// but it turns each arrow it meets on by one.
		SolleNorData.MapArray[1] = 2; // right: the black mouse goes on right, and it turns to down
		SolleNorData.MapArray[2] = 25;
		SolleNorData.MapArray[3] = 4; // left: it turns back, and the arrow comes round to up
		SolleNorCanvas.Time = 50;
		frames(33);
		assertEquals(3, SolleNorData.MapArray[1]);
		assertEquals(0, SolleNorData.MapArray[2]);
		assertEquals(50, SolleNorCanvas.Time);
		assertEquals(1, SolleNorData.MapArray[3]);
		assertEquals(2, SolleNorMain.BlackMouseDir);
	}

	@Test
	public void twoMiceThatMeetTurnBack() throws Exception
	{
		board("Red", 0, 0, 3);
		// The two mice start 66 px apart and close 4 px a frame. Each frame checks that they never
		// come nearer than one cell.
		mouse("Green", 3, 0, 2);
		for (int i = 0; i < 20; i++)
		{
			frames(1);
			assertTrue(SolleNorMain.GreenMouseXPos - SolleNorMain.RedMouseXPos >= 22);
		}
		assertEquals(2, SolleNorMain.RedMouseDir);
		assertEquals(3, SolleNorMain.GreenMouseDir);
	}
}
