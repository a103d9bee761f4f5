/*
 * Drives the running game through Phone: each test sends keys and sets the game's static fields
 * while holding the canvas lock, then reads the state or the text one frame draws. All tests share
 * one game started once per class, and JUnit order is not fixed here, so each test first returns
 * to the title menu or starts a fresh level. The cursor and the mice move on an 8 by 8 board of 22
 * px cells, so positions run from 0 to 154.
 */
package sollenor;

import static javax.microedition.lcdui.Canvas.KEY_NUM0;
import static javax.microedition.lcdui.Canvas.KEY_NUM2;
import static javax.microedition.lcdui.Canvas.KEY_NUM4;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM6;
import static javax.microedition.lcdui.Canvas.KEY_NUM8;
import static javax.microedition.lcdui.Canvas.KEY_STAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class SolleNorCanvasTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// Runs once; the game keeps running across tests, and its static state carries over from
		// one test to the next.
		Phone.start();
	}

	@Test
	public void starTurnsTheSoundOffAndOn() throws Exception
	{
		Phone.startLevel();
		Phone.toMenu(); // the title tune starts again
		Phone.press(KEY_STAR);
		assertFalse(SolleNorSound.SoundOnOff);
		int note = SolleNorSound.NotePosition;
		Thread.sleep(500);
		assertEquals(note, SolleNorSound.NotePosition);
		assertTrue(SolleNorSound.PlayMusicFlag);
		Phone.press(KEY_STAR);
		assertTrue(SolleNorSound.SoundOnOff);
		assertFalse(SolleNorSound.PlayMusicFlag);
	}

	@Test
	public void menuSelectionMovesIsHeldAtStartAndQuitAndPicks() throws Exception
	{
		Phone.toMenu();
		// The menu rows are drawn 14 px apart at 157, 171 and 185. Pressing 2, -1 and 2 moves up
		// three times, and the box stays at Start, 157.
		Phone.press(KEY_NUM2, -1, KEY_NUM2);
		assertTrue(Phone.screen().startsWith("box 157\n"));
		Phone.press(KEY_NUM8);
		assertTrue(Phone.screen().startsWith("box 171\n"));
		// -2 moves down to Quit, and 8 is then held there at 185.
		Phone.press(-2, KEY_NUM8);
		assertTrue(Phone.screen().startsWith("box 185\n"));
		Phone.press(-1, -5); // Continue
		assertEquals(1, SolleNorCanvas.GameState);
	}

	@Test
	public void startBeginsLevelOne() throws Exception
	{
		Phone.toMenu();
		Phone.press(KEY_NUM2, KEY_NUM2, -5);
		assertTrue(Phone.screen().contains("Creaky Loft\n"));
		assertEquals(1, SolleNorCanvas.Level);
		assertEquals(99, SolleNorCanvas.Time);
		assertEquals(22, SolleNorMain.RedMouseXPos); // Level01Map's 63: the red mouse at column 1, row 1, heading right
		assertEquals(22, SolleNorMain.RedMouseYPos);
		assertEquals(3, SolleNorMain.RedMouseDir);
		// 66 and 132 are column 3, row 6.
		assertEquals(66, SolleNorMain.CursorXPos);
		assertEquals(132, SolleNorMain.CursorYPos);
	}

	@Test
	public void continueEntersTheLevelThatWasLeft() throws Exception
	{
		Phone.startLevel();
		Phone.sendRedHome();
		// Bringing the red mouse home completes level 1, so the game moves on to level 2 by
		// itself.
		Phone.waitFor("level 2", () -> SolleNorCanvas.Level == 2);
		Phone.toMenu();
		// 2 2 holds the box on Start, 8 moves it to Continue, and 5 picks it.
		Phone.press(KEY_NUM2, KEY_NUM2, KEY_NUM8, KEY_NUM5);
		assertEquals(2, SolleNorCanvas.Level);
		assertTrue(Phone.screen().contains("Two Mice\n"));
	}

	@Test
	public void cursorMovesACellAndIsHeldOnTheBoard() throws Exception
	{
		Phone.startLevel();
		// From 66,132: 2 moves up to 110 and 4 moves left to 44.
		Phone.press(KEY_NUM2, KEY_NUM4);
		assertEquals(44, SolleNorMain.CursorXPos);
		assertEquals(110, SolleNorMain.CursorYPos);
		// -2 moves down to 132, then -4 and 6 each move right: 44 to 66 to 88.
		Phone.press(-2, -4, KEY_NUM6);
		assertEquals(88, SolleNorMain.CursorXPos);
		assertEquals(132, SolleNorMain.CursorYPos);
		// 8 reaches 154, -2 is held there, and 6, -4, -4 take x from 88 to 154.
		Phone.press(KEY_NUM8, -2, KEY_NUM6, -4, -4);
		assertEquals(154, SolleNorMain.CursorXPos);
		assertEquals(154, SolleNorMain.CursorYPos);
		// Eight presses of -1 (up) and -3 (left) take each coordinate from 154 past 0, where it is
		// held.
		for (int i = 0; i < 8; i++)
		{
			Phone.press(-1, -3);
		}
		assertEquals(0, SolleNorMain.CursorXPos);
		assertEquals(0, SolleNorMain.CursorYPos);
	}

	@Test
	public void selectTurnsTheArrowOnAnEmptyCellAndZeroClearsIt() throws Exception
	{
		Phone.startLevel();
		int cell = 6 * 8 + 3; // under the cursor; the cell left of it is a wall
		for (int arrow : new int[] {1, 2, 3, 4, 0})
		{
			// -5 and 5 are alternated so that both select keys are checked; each press steps the
			// arrow on, and after 4 it comes back to 0.
			Phone.press(arrow % 2 == 0 ? -5 : KEY_NUM5);
			assertEquals(arrow, SolleNorData.MapArray[cell]);
		}
		Phone.press(KEY_NUM5, KEY_NUM0);
		assertEquals(0, SolleNorData.MapArray[cell]);
		int wall = SolleNorData.MapArray[cell - 1];
		// 4 moves the cursor onto the wall; neither 5 nor 0 changes it.
		Phone.press(KEY_NUM4, KEY_NUM5, KEY_NUM0);
		assertEquals(wall, SolleNorData.MapArray[cell - 1]);
	}

	@Test
	public void levelCompleteStartsTheNextLevelAndLevel24CompletesTheGame() throws Exception
	{
		Phone.startLevel();
		synchronized (Phone.canvas)
		{
			SolleNorMain.BlackMouseActive = true; // walks the bottom row, and is not one to bring home
			SolleNorMain.BlackMouseXPos = 0;
			SolleNorMain.BlackMouseYPos = 154;
			SolleNorMain.BlackMouseDir = 3;
			Phone.sendRedHome();
		}
		Phone.waitFor("level 2", () -> SolleNorCanvas.Level == 2);
		assertTrue(Phone.screen().contains("Two Mice\n"));
		Phone.startLevel();
		synchronized (Phone.canvas)
		{
			// The red mouse's base is in the same place at any level number, so completing "level
			// 24" ends the game.
			SolleNorCanvas.Level = 24;
			Phone.sendRedHome();
		}
		Phone.waitFor("the end of the game", () -> SolleNorCanvas.QuitAgainFlag);
		assertTrue(Phone.screen().contains("Game Completed!\n"));
		// The end message must stay up through a pause and resume, and the background is loaded
		// again.
		Phone.midlet.pauseApp();
		Phone.midlet.startApp();
		assertNotNull(SolleNorMain.Background);
		assertTrue(Phone.screen().contains("Game Completed!\n"));
		Phone.press(-7);
		assertEquals(0, SolleNorCanvas.GameState);
		Phone.press(KEY_NUM2, KEY_NUM2, KEY_NUM5);
		assertEquals(1, SolleNorCanvas.Level);
	}

	private static void runOutOfTime() throws InterruptedException
	{
		synchronized (Phone.canvas)
		{
			// With 1 second left, the next tick of the timer runs out the time.
			SolleNorCanvas.Time = 1;
		}
		Phone.waitFor("time out", () -> SolleNorCanvas.QuitAgainFlag);
	}

	@Test
	public void timeOutOffersTheLevelAgainOrTheMenu() throws Exception
	{
		Phone.startLevel();
		runOutOfTime();
		assertTrue(Phone.screen().contains("Time Out!\n"));
		// The left soft key replays the level with full time, and its title shows first.
		Phone.press(-6);
		assertEquals(99, SolleNorCanvas.Time);
		assertTrue(SolleNorMain.NewLevelFlag);
		Phone.waitFor("play", () -> !SolleNorMain.NewLevelFlag);
		runOutOfTime();
		// The right soft key leaves for the menu at once, with no second press.
		Phone.press(-7);
		assertEquals(0, SolleNorCanvas.GameState);
	}

	@Test
	public void leftSoftKeyPausesAndGoesOn() throws Exception
	{
		Phone.startLevel();
		Phone.press(-6);
		assertTrue(Phone.screen().contains("Pause\n"));
		Thread.sleep(200); // a frame begun before the key may still move the mouse
		int x = SolleNorMain.RedMouseXPos;
		int time = SolleNorCanvas.Time;
		Thread.sleep(1000);
		assertEquals(x, SolleNorMain.RedMouseXPos);
		assertEquals(time, SolleNorCanvas.Time);
		Phone.press(-6);
		// Both the mouse and the timer must move again after the second -6.
		Phone.waitFor("play", () -> SolleNorMain.RedMouseXPos != x && SolleNorCanvas.Time < time);
	}

	@Test
	public void rightSoftKeyAsksBeforeLeavingTheLevel() throws Exception
	{
		Phone.startLevel();
		// The first right soft key only asks; the left one then goes back to play.
		Phone.press(-7);
		String shown = Phone.screen();
		assertTrue(shown, shown.contains("Continue\n") && shown.contains("Menu\n") && shown.contains("Quit Level?\n"));
		Phone.press(-6);
		int x = SolleNorMain.RedMouseXPos;
		Phone.waitFor("play", () -> SolleNorMain.RedMouseXPos != x);
		// The first -7 asks again and the second confirms, so the game returns to the menu.
		Phone.press(-7, -7);
		assertEquals(0, SolleNorCanvas.GameState);
	}

	@Test
	public void timeBonusAddsTwentySecondsShownNoHigherThan99() throws Exception
	{
		Phone.startLevel();
		synchronized (Phone.canvas)
		{
			SolleNorCanvas.Time = 90;
			SolleNorCanvas.Timer = 0;
			SolleNorData.MapArray[6 * 8 + 4] = 25;
			SolleNorMain.RedMouseXPos = 4 * 22 + 2; // one step right of the clock, walking left
			SolleNorMain.RedMouseYPos = 6 * 22;
			SolleNorMain.RedMouseDir = 2;
			// One frame moves the mouse 2 px onto the clock's cell, so 90 + 20 = 110 before any
			// drawing.
			Phone.canvas.Game.SpriteControl();
			assertEquals(110, SolleNorCanvas.Time);
			assertEquals(0, SolleNorData.MapArray[6 * 8 + 4]);
			String shown = Phone.screen();
			assertTrue(shown.contains("Extra Time!\n"));
			// The time is drawn first, and drawing caps both the shown and the stored time at 99.
			assertTrue(shown.startsWith("99\n"));
			assertEquals(99, SolleNorCanvas.Time);
		}
	}

	@Test
	public void comesBackWhereItWasAfterThePhonePausesIt() throws Exception
	{
		Phone.startLevel();
		Phone.midlet.pauseApp();
		Phone.canvas.paint(Image.createImage(176, 220).getGraphics()); // a frame asked for before the pause
		Phone.midlet.startApp();
		assertNotNull(SolleNorMain.Sprites);
		assertNotNull(SolleNorMain.Background);
		int time = SolleNorCanvas.Time;
		// The game loop must go on running once it resumes.
		Phone.waitFor("the timer", () -> SolleNorCanvas.Time < time);
	}
}
