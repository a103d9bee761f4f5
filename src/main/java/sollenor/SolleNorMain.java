/*
 * Runs one level of a grid puzzle in which coloured mice walk over an 8x8 map of 22-pixel tiles.
 * InitLevel picks the backdrop, copies the current level's map into the shared working grid
 * SolleNorData.MapArray, then turns the start tiles on that grid into mouse positions and
 * directions. Each frame the caller runs SpriteControl to move every active mouse 2 pixels, bounce
 * it off edges, blocking tiles and other mice, and apply the tile it stands on once it is exactly
 * aligned to a cell. SpriteAnimation then picks sprite frames, and draw paints tiles, mice and
 * cursor from one sprite strip. All game state is public static and shared with SolleNorCanvas,
 * SolleNorData and SolleNorSound.
 */
package sollenor;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The instance methods read and write only static fields, so every instance shares one game state.
 */
public class SolleNorMain
{
	private int	key_timer = 0;

	/**
	 * Reloaded by SelectBackground on each InitLevel. It stays null if the level has no backdrop
	 * case or the image fails to load.
	 */
	public static Image Background = null;
	/**
	 * A single strip of 22x22 cells. Cell n starts at pixel n*22, and each drawing call clips to
	 * one cell to show it. If loading fails the exception is swallowed and the field stays null.
	 */
	public static Image Sprites = null;

	/**
	 * Points at the level's source data in SolleNorData. Play never writes through it, because
	 * play edits the copy in SolleNorData.MapArray.
	 */
	public static int[] MapArray = null;
	/**
	 * Mx, My, MapPosX, MapPosY, TileX and TileY are hidden by locals or parameters of the same
	 * name in every method here, so those methods never touch these fields.
	 */
	public static int Mx = 0;
	public static int My = 0;
	public static int MapPosX = 0;
	public static int MapPosY = 0;
	public static int TileX = 0;
	public static int TileY = 0;
	/**
	 * Scratch value written by SetupMice, SpriteControl, Warp and SwapBases. It holds the last
	 * grid value read, so nothing should rely on it across calls.
	 */
	public static int Tile = 0;
	
	/**
	 * NewLevelFlag, TimeBonusFlag and GameCompletedFlag are set here and also reset MessageDelay.
	 * This suggests the canvas uses them to pick which message to show while that delay runs.
	 */
	public static boolean NewLevelFlag = false;
	public static boolean TimeBonusFlag = false;
	public static boolean TimeUpFlag = false;
	public static boolean GameCompletedFlag = false;

	/**
	 * Pixel position of the cursor's top-left corner. InitLevel puts it at 66,132, which is column
	 * 3, row 6.
	 */
	public static int CursorXPos = 0;
	public static int CursorYPos = 0;
	/**
	 * Sprite strip cell drawn for the cursor. draw shows it by offsetting the strip by 52*22
	 * pixels.
	 */
	public static int CursorFrame = 52;

	/**
	 * An active mouse moves and animates, and the other mice collide with it. An inactive mouse
	 * keeps its last position, but SpriteCollision ignores it.
	 */
	public static boolean RedMouseActive = false;
	public static boolean GreenMouseActive = false;
	public static boolean BlueMouseActive = false;
	public static boolean YellowMouseActive = false;
	public static boolean BlackMouseActive = false;
	
	/**
	 * Set while a mouse plays its exit animation after reaching its base. The black mouse has no
	 * beam-up state.
	 */
	public static boolean RedMouseBeamup = false;
	public static boolean GreenMouseBeamup = false;
	public static boolean BlueMouseBeamup = false;
	public static boolean YellowMouseBeamup = false;
	
	/**
	 * Dir uses 0 up, 1 down, 2 left, 3 right, as the case labels in SpriteControl mark. XPos and
	 * YPos are the top-left pixel, kept within 0..154 (7*22) and changed in steps of 2.
	 */
	public static int RedMouseDir = 0;
	public static int RedMouseXPos = 0;
	public static int RedMouseYPos = 0;
	/**
	 * FrameBase plus Frame is the strip cell drawn. FrameCounter indexes MouseFrameSequence while
	 * walking and MouseBeamupSequence while beaming up.
	 */
	public static int RedMouseFrameBase = 0;
	public static int RedMouseFrameCounter = 0;
	public static int RedMouseFrame = 0;
	
	public static int GreenMouseDir = 0;
	public static int GreenMouseXPos = 0;
	public static int GreenMouseYPos = 0;
	public static int GreenMouseFrameBase = 0;
	public static int GreenMouseFrameCounter = 0;
	public static int GreenMouseFrame = 0;
	
	public static int BlueMouseDir = 0;
	public static int BlueMouseXPos = 0;
	public static int BlueMouseYPos = 0;
	public static int BlueMouseFrameBase = 0;
	public static int BlueMouseFrameCounter = 0;
	public static int BlueMouseFrame = 0;
	
	public static int YellowMouseDir = 0;
	public static int YellowMouseXPos = 0;
	public static int YellowMouseYPos = 0;
	public static int YellowMouseFrameBase = 0;
	public static int YellowMouseFrameCounter = 0;
	public static int YellowMouseFrame = 0;

	public static int BlackMouseDir = 0;
	public static int BlackMouseXPos = 0;
	public static int BlackMouseYPos = 0;
	public static int BlackMouseFrameBase = 0;
	public static int BlackMouseFrameCounter = 0;
	public static int BlackMouseFrame = 0;
	
	/**
	 * Cycles 1, 2, 1, 2 once running, and walk counters advance only on calls where it is 2. Walk
	 * animation therefore runs at half the call rate.
	 */
	public static int MouseAnimSpeed = 0;
	/**
	 * Offsets added to a direction's frame base. Each base uses three cells, played as base,
	 * base+1, base, base+2.
	 */
	public static int[] MouseFrameSequence = {0, 1, 0, 2};
	/**
	 * Offsets added to base 48 during beam-up. The last entry is -48, so the final step draws cell
	 * 0.
	 */
	public static int[] MouseBeamupSequence = {0, 1, 2, 3, 2, 1, 0, -(2*6*4)};

	/**
	 * Scratch boxes filled by SpriteCollision on each call. They only hold the last pair tested.
	 */
	public static int Rect1Top = 0;
	public static int Rect1Bottom = 0;
	public static int Rect1Left = 0;
	public static int Rect1Right = 0;
	public static int Rect2Top = 0;
	public static int Rect2Bottom = 0;
	public static int Rect2Left = 0;
	public static int Rect2Right = 0;

	public static int a;
	public static int b;
	public static int c;
	public static int d;
	public static int e;
	public static int t;
	public static int x;
	public static int y;
	public static int z;
	
	/**
	 * Runs once on class load, so Sprites is ready before any draw call.
	 */
	static
	{
		try{ Sprites = Image.createImage("/Sprites.png"); }catch(IOException e){}
	}
	
	/**
	 * Resets Level to StartLevel after a completed game. It rebuilds the board only while
	 * GameState is 1, and otherwise changes nothing else.
	 */
	public static void InitLevel()
	{
		// This check sits outside the GameState test, so the level resets even when the rest is
		// skipped. GameCompletedFlag itself is cleared only inside the block.
		if (GameCompletedFlag)
		{
			SolleNorCanvas.Level = SolleNorCanvas.StartLevel;
		}

		if (SolleNorCanvas.GameState == 1)
		{
			// Order matters here. SelectBackground and SetupMap read Level, and SetupMice scans
			// the grid that SetupMap has just filled.
			SelectBackground();
			SetupMap();
			SetupMice();

			// Time and TimeUpFlag are reset together. TimeBonus tiles add to this value during
			// play.
			SolleNorCanvas.Time = 99;
			TimeUpFlag = false;

			CursorXPos = 66;
			CursorYPos = 132;
			
			GameCompletedFlag = false;
			SolleNorCanvas.PauseFlag = false;
			SolleNorCanvas.QuitFlag = false;
			SolleNorCanvas.QuitAgainFlag = false;

			// Only the frame offsets are cleared here. Frame bases are set by SpriteAnimation,
			// which NextLevel calls right after this method.
			RedMouseFrame = 0;
			GreenMouseFrame = 0;
			BlueMouseFrame = 0;
			YellowMouseFrame = 0;
			BlackMouseFrame = 0;
			
			// Restarts the message countdown owned by SolleNorCanvas.
			SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime;
		
		}
	}

	/**
	 * Maps level 1-8, 9-16 and 17-25 to three backdrop images. Any other level leaves Background
	 * null.
	 */
	public static void SelectBackground()
	{
		// Dropping the old image first lets it be collected before the new one is decoded. If
		// loading then fails, Background stays null rather than showing the previous level's
		// backdrop.
		Background = null;
		
		switch(SolleNorCanvas.Level)
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8: try{ Background = Image.createImage("/Backdrop1.png"); }catch(IOException e){} break;
			
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16: try{ Background = Image.createImage("/Backdrop2.png"); }catch(IOException e){} break;
			
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 24: try{ Background = Image.createImage("/Backdrop3.png"); }catch(IOException e){} break;
		}
	}

	/**
	 * For levels outside 1..24 no case matches and MapArray keeps its previous array. On the first
	 * call that is null, and the copy loop then throws a NullPointerException.
	 */
	public static void SetupMap()
	{
		switch(SolleNorCanvas.Level)
		{
			case 1: MapArray = SolleNorData.Level01Map; break;
			case 2: MapArray = SolleNorData.Level02Map; break;
			case 3: MapArray = SolleNorData.Level03Map; break;
			case 4: MapArray = SolleNorData.Level04Map; break;
			case 5: MapArray = SolleNorData.Level05Map; break;
			case 6: MapArray = SolleNorData.Level06Map; break;
			case 7: MapArray = SolleNorData.Level07Map; break;
			case 8: MapArray = SolleNorData.Level08Map; break;
			case 9: MapArray = SolleNorData.Level09Map; break;
			case 10: MapArray = SolleNorData.Level10Map; break;
			case 11: MapArray = SolleNorData.Level11Map; break;
			case 12: MapArray = SolleNorData.Level12Map; break;
			case 13: MapArray = SolleNorData.Level13Map; break;
			case 14: MapArray = SolleNorData.Level14Map; break;
			case 15: MapArray = SolleNorData.Level15Map; break;
			case 16: MapArray = SolleNorData.Level16Map; break;
			case 17: MapArray = SolleNorData.Level17Map; break;
			case 18: MapArray = SolleNorData.Level18Map; break;
			case 19: MapArray = SolleNorData.Level19Map; break;
			case 20: MapArray = SolleNorData.Level20Map; break;
			case 21: MapArray = SolleNorData.Level21Map; break;
			case 22: MapArray = SolleNorData.Level22Map; break;
			case 23: MapArray = SolleNorData.Level23Map; break;
			case 24: MapArray = SolleNorData.Level24Map; break;
		}

		// Copies the 64 cells row by row into the working grid and subtracts 1 from each. A stored
		// 1 becomes 0, the empty cell that draw skips. The level arrays themselves stay unchanged,
		// so a level can be replayed.
		for (int Mx = 0; Mx < 64; Mx++)
		{
			SolleNorData.MapArray[Mx] = MapArray[Mx] - 1;
		}
	}

	/**
	 * Every mouse starts inactive, so a colour whose start tile is missing from the map stays off
	 * for the whole level.
	 */
	public static void SetupMice()
	{
		RedMouseActive = false;
		GreenMouseActive = false;
		BlueMouseActive = false;
		YellowMouseActive = false;
		BlackMouseActive = false;
		
		RedMouseBeamup = false;
		GreenMouseBeamup = false;
		BlueMouseBeamup = false;
		YellowMouseBeamup = false;
		
		// Scans row-major, cell index My*8+Mx. If a colour has two start tiles, both cells are
		// cleared and the later one in scan order sets the mouse.
		for (int My = 0; My < 8; My++)
		{
			for (int Mx = 0; Mx < 8; Mx++)
			{
				Tile = SolleNorData.MapArray[My*8+Mx];

				switch(Tile)
				{
					// Start tiles come in steps of 3 and equal the walking frame bases in
					// SpriteAnimation, with one value per direction. For example, 59 at column 2,
					// row 5 puts red at 44,110 facing left and empties that cell.
					case 53: SolleNorData.MapArray[My*8+Mx] = 0; RedMouseXPos = Mx*22; RedMouseYPos = My*22; RedMouseDir = 0; RedMouseActive = true; break;
					case 56: SolleNorData.MapArray[My*8+Mx] = 0; RedMouseXPos = Mx*22; RedMouseYPos = My*22; RedMouseDir = 1; RedMouseActive = true; break;
					case 59: SolleNorData.MapArray[My*8+Mx] = 0; RedMouseXPos = Mx*22; RedMouseYPos = My*22; RedMouseDir = 2; RedMouseActive = true; break;
					case 62: SolleNorData.MapArray[My*8+Mx] = 0; RedMouseXPos = Mx*22; RedMouseYPos = My*22; RedMouseDir = 3; RedMouseActive = true; break;
					
					case 65: SolleNorData.MapArray[My*8+Mx] = 0; GreenMouseXPos = Mx*22; GreenMouseYPos = My*22; GreenMouseDir = 0; GreenMouseActive = true; break;
					case 68: SolleNorData.MapArray[My*8+Mx] = 0; GreenMouseXPos = Mx*22; GreenMouseYPos = My*22; GreenMouseDir = 1; GreenMouseActive = true; break;
					case 71: SolleNorData.MapArray[My*8+Mx] = 0; GreenMouseXPos = Mx*22; GreenMouseYPos = My*22; GreenMouseDir = 2; GreenMouseActive = true; break;
					case 74: SolleNorData.MapArray[My*8+Mx] = 0; GreenMouseXPos = Mx*22; GreenMouseYPos = My*22; GreenMouseDir = 3; GreenMouseActive = true; break;

					case 77: SolleNorData.MapArray[My*8+Mx] = 0; BlueMouseXPos = Mx*22; BlueMouseYPos = My*22; BlueMouseDir = 0; BlueMouseActive = true; break;
					case 80: SolleNorData.MapArray[My*8+Mx] = 0; BlueMouseXPos = Mx*22; BlueMouseYPos = My*22; BlueMouseDir = 1; BlueMouseActive = true; break;
					case 83: SolleNorData.MapArray[My*8+Mx] = 0; BlueMouseXPos = Mx*22; BlueMouseYPos = My*22; BlueMouseDir = 2; BlueMouseActive = true; break;
					case 86: SolleNorData.MapArray[My*8+Mx] = 0; BlueMouseXPos = Mx*22; BlueMouseYPos = My*22; BlueMouseDir = 3; BlueMouseActive = true; break;
					
					case 89: SolleNorData.MapArray[My*8+Mx] = 0; YellowMouseXPos = Mx*22; YellowMouseYPos = My*22; YellowMouseDir = 0; YellowMouseActive = true; break;
					case 92: SolleNorData.MapArray[My*8+Mx] = 0; YellowMouseXPos = Mx*22; YellowMouseYPos = My*22; YellowMouseDir = 1; YellowMouseActive = true; break;
					case 95: SolleNorData.MapArray[My*8+Mx] = 0; YellowMouseXPos = Mx*22; YellowMouseYPos = My*22; YellowMouseDir = 2; YellowMouseActive = true; break;
					case 98: SolleNorData.MapArray[My*8+Mx] = 0; YellowMouseXPos = Mx*22; YellowMouseYPos = My*22; YellowMouseDir = 3; YellowMouseActive = true; break;

					case 101: SolleNorData.MapArray[My*8+Mx] = 0; BlackMouseXPos = Mx*22; BlackMouseYPos = My*22; BlackMouseDir = 0; BlackMouseActive = true; break;
					case 104: SolleNorData.MapArray[My*8+Mx] = 0; BlackMouseXPos = Mx*22; BlackMouseYPos = My*22; BlackMouseDir = 1; BlackMouseActive = true; break;
					case 107: SolleNorData.MapArray[My*8+Mx] = 0; BlackMouseXPos = Mx*22; BlackMouseYPos = My*22; BlackMouseDir = 2; BlackMouseActive = true; break;
					case 110: SolleNorData.MapArray[My*8+Mx] = 0; BlackMouseXPos = Mx*22; BlackMouseYPos = My*22; BlackMouseDir = 3; BlackMouseActive = true; break;
				}
			}
		}
	}

	/**
	 * Moves the mice in the fixed order red, green, blue, yellow, black. Each mouse is tested
	 * against the others' positions at that moment, so earlier mice have already moved. Each mouse
	 * uses the same four movement cases and differs only in its blocking tile list and the tiles
	 * it reacts to.
	 */
	public void SpriteControl()
	{
		if (RedMouseActive)
		{
			switch(RedMouseDir)
			{
				// Up and Left look up the cell holding the mouse's new top-left corner, which is
				// the cell it has just started to enter. After clamping at 0 that cell is still
				// inside the grid.
				case 0: // Up
					RedMouseYPos -= 2;
					// Hitting the top edge clamps to 0 and reverses. The tile and collision checks
					// below still run at the clamped position.
					if (RedMouseYPos <= 0) {RedMouseYPos = 0; RedMouseDir = 1;}
					Tile = SolleNorData.MapArray[((RedMouseYPos/22)<<3) + RedMouseXPos/22];
					// The red mouse is blocked by 27..47, by 11, 13 and 15, and by 22, 23 and 24.
					// A blocking tile reverses the mouse but keeps the 2-pixel step, which the
					// next call takes back. Example: at 44,44 stepping to 42 reads index (1<<3)+2
					// = 10, and a 30 there turns red down.
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {RedMouseDir = 1;}
					// Overlap with any active mouse marks the move as -1, overriding a tile
					// reversal. The line after it then reverses and also undoes the step, so mice
					// never stay overlapped.
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {RedMouseDir = -1;}
					// Example: red at y=44 and green at y=22 in the same column. Red steps to 42,
					// its top 42 is below green's bottom 44, so they collide and red goes back to
					// 44 facing down.
					if (RedMouseDir == -1) {RedMouseDir = 1; RedMouseYPos += 2;}
					break;
					
				case 1: // Down
					RedMouseYPos += 2;
					// The else is needed. At 154 the lookup one row ahead would be row 8, index 64
					// or more, which is outside the 64-cell grid.
					if (RedMouseYPos >= 154) {RedMouseYPos = 154; RedMouseDir = 0;}
					else
					{
						// Down and Right look one cell beyond the one holding the top-left corner.
						// That is the cell the far edge is entering, so when aligned the mouse
						// turns back before it moves in.
						Tile = SolleNorData.MapArray[(((RedMouseYPos/22)+1)<<3) + RedMouseXPos/22];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {RedMouseDir = 0;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {RedMouseDir = -1;}
						if (RedMouseDir == -1) {RedMouseDir = 0; RedMouseYPos -= 2;}
					}
					break;
					
				case 2: // Left
					RedMouseXPos -= 2;
					if (RedMouseXPos <= 0) {RedMouseXPos = 0; RedMouseDir = 3;}
					Tile = SolleNorData.MapArray[((RedMouseYPos/22)<<3) + RedMouseXPos/22];
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {RedMouseDir = 3;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {RedMouseDir = -1;}
					if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {RedMouseDir = -1;}
					if (RedMouseDir == -1) {RedMouseDir = 3; RedMouseXPos += 2;}
					break;
					
				case 3: // Right
					RedMouseXPos += 2;
					// Same guard as Down. At 154 a lookup at column 8 would read the first cell of
					// the next row, or run past the grid on row 7.
					if (RedMouseXPos >= 154) {RedMouseXPos = 154; RedMouseDir = 2;}
					else
					{
						// Example: at x=44, stepping to 46 reads column 46/22+1 = 3, the cell to
						// the right of the one the mouse is leaving.
						Tile = SolleNorData.MapArray[((RedMouseYPos/22)<<3) + (RedMouseXPos/22)+1];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {RedMouseDir = 2;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {RedMouseDir = -1;}
						if (SpriteCollision(RedMouseXPos, RedMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {RedMouseDir = -1;}
						if (RedMouseDir == -1) {RedMouseDir = 2; RedMouseXPos -= 2;}
					}
					break;
			}
			
			// x and y are shared scratch values, reused for each mouse in turn.
			x = RedMouseXPos/22;
			y = RedMouseYPos/22;
			// Tile effects apply only when both coordinates are exact multiples of 22. Starts and
			// warp targets are such multiples and steps are 2 pixels, so a moving mouse is aligned
			// again every 11 calls, for example 44 to 66.
			if ((RedMouseXPos == x*22) && (RedMouseYPos == y*22))
			{
				// Tile values 1 to 4 turn a mouse up, right, down and left, in that order. Each is
				// used once and cleared.
				Tile = SolleNorData.MapArray[(y<<3) + x];

				switch(Tile)
				{
					case 1: RedMouseDir = 0; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 2: RedMouseDir = 3; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 3: RedMouseDir = 1; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 4: RedMouseDir = 2; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					// Tile 5 is red's own target. Red stops and starts beam-up, but the tile
					// stays, so other mice can still reach it after SwapBases.
					case 5: RedMouseActive = false; RedMouseBeamup = true; RedMouseFrameCounter = 0; SolleNorSound.SFX01(); break;
					// Tile 9 is on every other mouse's blocking list and clears when red reaches
					// it. Green, blue and yellow do the same with 11, 13 and 15.
					case 9: SolleNorData.MapArray[(y<<3) + x] = 0; break;
					// Tile 17 stays on the map, so red warps again each time it is aligned on it.
					case 17: Warp(Tile); break;
					// Adds the bonus, clears the tile, and raises the bonus message for the canvas
					// to show.
					case 25: SolleNorCanvas.Time += SolleNorCanvas.TimeBonus; SolleNorData.MapArray[(y<<3) + x] = 0; TimeBonusFlag = true; SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime; SolleNorSound.SFX01(); break;
					// The tile is cleared before the swap. SwapBases only changes values 5 to 8,
					// so the order matters only for what draw shows.
					case 26: SolleNorData.MapArray[(y<<3) + x] = 0; SwapBases(); break;
				}
			}
		}
		
		if (GreenMouseActive)
		{
			switch(GreenMouseDir)
			{
				case 0: // Up
					GreenMouseYPos -= 2;
					if (GreenMouseYPos <= 0) {GreenMouseYPos = 0; GreenMouseDir = 1;}
					Tile = SolleNorData.MapArray[((GreenMouseYPos/22)<<3) + GreenMouseXPos/22];
					// Green's list leaves out 11 and 21, the ones it passes, and adds red's 9. The
					// other values are the same as red's list.
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 23) || (Tile == 24)) {GreenMouseDir = 1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {GreenMouseDir = -1;}
					if (GreenMouseDir == -1) {GreenMouseDir = 1; GreenMouseYPos += 2;}
					break;
					
				case 1: // Down
					GreenMouseYPos += 2;
					if (GreenMouseYPos >= 154) {GreenMouseYPos = 154; GreenMouseDir = 0;}
					else
					{
						Tile = SolleNorData.MapArray[((GreenMouseYPos/22+1)<<3) + GreenMouseXPos/22];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 23) || (Tile == 24)) {GreenMouseDir = 0;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {GreenMouseDir = -1;}
						if (GreenMouseDir == -1) {GreenMouseDir = 0; GreenMouseYPos -= 2;}
					}
					break;
					
				case 2: // Left
					GreenMouseXPos -= 2;
					if (GreenMouseXPos <= 0) {GreenMouseXPos = 0; GreenMouseDir = 3;}
					Tile = SolleNorData.MapArray[((GreenMouseYPos/22)<<3) + GreenMouseXPos/22];
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 23) || (Tile == 24)) {GreenMouseDir = 3;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {GreenMouseDir = -1;}
					if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {GreenMouseDir = -1;}
					if (GreenMouseDir == -1) {GreenMouseDir = 3; GreenMouseXPos += 2;}
					break;
					
				case 3: // Right
					GreenMouseXPos += 2;
					if (GreenMouseXPos >= 154) {GreenMouseXPos = 154; GreenMouseDir = 2;}
					else
					{
						Tile = SolleNorData.MapArray[((GreenMouseYPos/22)<<3) + (GreenMouseXPos/22)+1];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 23) || (Tile == 24)) {GreenMouseDir = 2;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {GreenMouseDir = -1;}
						if (SpriteCollision(GreenMouseXPos, GreenMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {GreenMouseDir = -1;}
						if (GreenMouseDir == -1) {GreenMouseDir = 2; GreenMouseXPos -= 2;}
					}
					break;
			}
			
			x = GreenMouseXPos/22;
			y = GreenMouseYPos/22;
			if ((GreenMouseXPos == x*22) && (GreenMouseYPos == y*22))
			{
				Tile = SolleNorData.MapArray[(y<<3) + x];

				switch(Tile)
				{
					case 1: GreenMouseDir = 0; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 2: GreenMouseDir = 3; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 3: GreenMouseDir = 1; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 4: GreenMouseDir = 2; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					// Tile 6 is green's target, as 7 is blue's and 8 is yellow's. SwapBases
					// rotates these four values.
					case 6: GreenMouseActive = false; GreenMouseBeamup = true; GreenMouseFrameCounter = 0; SolleNorSound.SFX01(); break;
					case 11: SolleNorData.MapArray[(y<<3) + x] = 0; break;
					// Tile 18 sends green to the cell holding 22.
					case 18: Warp(Tile); break;
					case 25: SolleNorCanvas.Time += SolleNorCanvas.TimeBonus; SolleNorData.MapArray[(y<<3) + x] = 0; TimeBonusFlag = true; SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime; SolleNorSound.SFX01(); break;
					case 26: SolleNorData.MapArray[(y<<3) + x] = 0; SwapBases(); break;
				}
			}
		}
				
		if (BlueMouseActive)
		{
			switch(BlueMouseDir)
			{
				case 0: // Up
					BlueMouseYPos -= 2;
					if (BlueMouseYPos <= 0) {BlueMouseYPos = 0; BlueMouseDir = 1;}
					Tile = SolleNorData.MapArray[((BlueMouseYPos/22)<<3) + BlueMouseXPos/22];
					// Blue passes 13 and 23 and is blocked by the other mice's gate and
					// warp-target values.
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 24)) {BlueMouseDir = 1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {BlueMouseDir = -1;}
					if (BlueMouseDir == -1) {BlueMouseDir = 1; BlueMouseYPos += 2;}
					break;
					
				case 1: // Down
					BlueMouseYPos += 2;
					if (BlueMouseYPos >= 154) {BlueMouseYPos = 154; BlueMouseDir = 0;}
					else
					{
						Tile = SolleNorData.MapArray[((BlueMouseYPos/22+1)<<3) + BlueMouseXPos/22];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 24)) {BlueMouseDir = 0;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {BlueMouseDir = -1;}
						if (BlueMouseDir == -1) {BlueMouseDir = 0; BlueMouseYPos -= 2;}
					}
					break;
					
				case 2: // Left
					BlueMouseXPos -= 2;
					if (BlueMouseXPos <= 0) {BlueMouseXPos = 0; BlueMouseDir = 3;}
					Tile = SolleNorData.MapArray[((BlueMouseYPos/22)<<3) + BlueMouseXPos/22];
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 24)) {BlueMouseDir = 3;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlueMouseDir = -1;}
					if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {BlueMouseDir = -1;}
					if (BlueMouseDir == -1) {BlueMouseDir = 3; BlueMouseXPos += 2;}
					break;
					
				case 3: // Right
					BlueMouseXPos += 2;
					if (BlueMouseXPos >= 154) {BlueMouseXPos = 154; BlueMouseDir = 2;}
					else
					{
						Tile = SolleNorData.MapArray[((BlueMouseYPos/22)<<3) + (BlueMouseXPos/22)+1];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 24)) {BlueMouseDir = 2;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlueMouseDir = -1;}
						if (SpriteCollision(BlueMouseXPos, BlueMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {BlueMouseDir = -1;}
						if (BlueMouseDir == -1) {BlueMouseDir = 2; BlueMouseXPos -= 2;}
					}
					break;
			}
			
			x = BlueMouseXPos/22;
			y = BlueMouseYPos/22;
			if ((BlueMouseXPos == x*22) && (BlueMouseYPos == y*22))
			{
				Tile = SolleNorData.MapArray[(y<<3) + x];

				switch(Tile)
				{
					case 1: BlueMouseDir = 0; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 2: BlueMouseDir = 3; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 3: BlueMouseDir = 1; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 4: BlueMouseDir = 2; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 7: BlueMouseActive = false; BlueMouseBeamup = true; BlueMouseFrameCounter = 0; SolleNorSound.SFX01(); break;
					case 13: SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 19: Warp(Tile); break;
					case 25: SolleNorCanvas.Time += SolleNorCanvas.TimeBonus; SolleNorData.MapArray[(y<<3) + x] = 0; TimeBonusFlag = true; SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime; SolleNorSound.SFX01(); break;
					case 26: SolleNorData.MapArray[(y<<3) + x] = 0; SwapBases(); break;
				}
			}
		}
		
		if (YellowMouseActive)
		{
			switch(YellowMouseDir)
			{
				case 0: // Up
					YellowMouseYPos -= 2;
					if (YellowMouseYPos <= 0) {YellowMouseYPos = 0; YellowMouseDir = 1;}
					Tile = SolleNorData.MapArray[((YellowMouseYPos/22)<<3) + YellowMouseXPos/22];
					// Yellow passes 15 and 24 and is blocked by the others' gate and warp-target
					// values.
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 21) || (Tile == 22) || (Tile == 23)) {YellowMouseDir = 1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {YellowMouseDir = -1;}
					if (YellowMouseDir == -1) {YellowMouseDir = 1; YellowMouseYPos += 2;}
					break;
					
				case 1: // Down
					YellowMouseYPos += 2;
					if (YellowMouseYPos >= 154) {YellowMouseYPos = 154; YellowMouseDir = 0;}
					else
					{
						Tile = SolleNorData.MapArray[((YellowMouseYPos/22+1)<<3) + YellowMouseXPos/22];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 21) || (Tile == 22) || (Tile == 23)) {YellowMouseDir = 0;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {YellowMouseDir = -1;}
						if (YellowMouseDir == -1) {YellowMouseDir = 0; YellowMouseYPos -= 2;}
					}
					break;
					
				case 2: // Left
					YellowMouseXPos -= 2;
					if (YellowMouseXPos <= 0) {YellowMouseXPos = 0; YellowMouseDir = 3;}
					Tile = SolleNorData.MapArray[((YellowMouseYPos/22)<<3) + YellowMouseXPos/22];
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 21) || (Tile == 22) || (Tile == 23)) {YellowMouseDir = 3;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {YellowMouseDir = -1;}
					if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {YellowMouseDir = -1;}
					if (YellowMouseDir == -1) {YellowMouseDir = 3; YellowMouseXPos += 2;}
					break;
					
				case 3: // Right
					YellowMouseXPos += 2;
					if (YellowMouseXPos >= 154) {YellowMouseXPos = 154; YellowMouseDir = 2;}
					else
					{
						Tile = SolleNorData.MapArray[((YellowMouseYPos/22)<<3) + (YellowMouseXPos/22)+1];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 21) || (Tile == 22) || (Tile == 23)) {YellowMouseDir = 2;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {YellowMouseDir = -1;}
						if (SpriteCollision(YellowMouseXPos, YellowMouseYPos, BlackMouseXPos, BlackMouseYPos, BlackMouseActive)) {YellowMouseDir = -1;}
						if (YellowMouseDir == -1) {YellowMouseDir = 2; YellowMouseXPos -= 2;}
					}
					break;
			}
			
			x = YellowMouseXPos/22;
			y = YellowMouseYPos/22;
			if ((YellowMouseXPos == x*22) && (YellowMouseYPos == y*22))
			{
				Tile = SolleNorData.MapArray[(y<<3) + x];

				switch(Tile)
				{
					case 1: YellowMouseDir = 0; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 2: YellowMouseDir = 3; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 3: YellowMouseDir = 1; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 4: YellowMouseDir = 2; SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 8: YellowMouseActive = false; YellowMouseBeamup = true; YellowMouseFrameCounter = 0; SolleNorSound.SFX01(); break;
					case 15: SolleNorData.MapArray[(y<<3) + x] = 0; break;
					case 20: Warp(Tile); break;
					case 25: SolleNorCanvas.Time += SolleNorCanvas.TimeBonus; SolleNorData.MapArray[(y<<3) + x] = 0; TimeBonusFlag = true; SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime; SolleNorSound.SFX01(); break;
					case 26: SolleNorData.MapArray[(y<<3) + x] = 0; SwapBases(); break;
				}
			}
		}
		
		if (BlackMouseActive)
		{
			switch(BlackMouseDir)
			{
				case 0: // Up
					BlackMouseYPos -= 2;
					if (BlackMouseYPos <= 0) {BlackMouseYPos = 0; BlackMouseDir = 1;}
					Tile = SolleNorData.MapArray[((BlackMouseYPos/22)<<3) + BlackMouseXPos/22];
					// The black mouse is blocked by every gate value 9, 11, 13 and 15 and every
					// warp-target value 21 to 24. It has no base or warp case, so it stays active
					// for the whole level.
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {BlackMouseDir = 1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlackMouseDir = -1;}
					if (BlackMouseDir == -1) {BlackMouseDir = 1; BlackMouseYPos += 2;}
					break;

				case 1: // Down
					BlackMouseYPos += 2;
					if (BlackMouseYPos >= 154) {BlackMouseYPos = 154; BlackMouseDir = 0;}
					else
					{
						Tile = SolleNorData.MapArray[((BlackMouseYPos/22+1)<<3) + BlackMouseXPos/22];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {BlackMouseDir = 0;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlackMouseDir = -1;}
						if (BlackMouseDir == -1) {BlackMouseDir = 0; BlackMouseYPos -= 2;}
					}
					break;
					
				case 2: // Left
					BlackMouseXPos -= 2;
					if (BlackMouseXPos <= 0) {BlackMouseXPos = 0; BlackMouseDir = 3;}
					Tile = SolleNorData.MapArray[((BlackMouseYPos/22)<<3) + BlackMouseXPos/22];
					if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {BlackMouseDir = 3;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {BlackMouseDir = -1;}
					if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlackMouseDir = -1;}
					if (BlackMouseDir == -1) {BlackMouseDir = 3; BlackMouseXPos += 2;}
					break;
					
				case 3: // Right
					BlackMouseXPos += 2;
					if (BlackMouseXPos >= 154) {BlackMouseXPos = 154; BlackMouseDir = 2;}
					else
					{
						Tile = SolleNorData.MapArray[((BlackMouseYPos/22)<<3) + (BlackMouseXPos/22)+1];
						if (((Tile >= 27) && (Tile <= 47)) || (Tile == 9) || (Tile == 11) || (Tile == 13) || (Tile == 15) || (Tile == 21) || (Tile == 22) || (Tile == 23) || (Tile == 24)) {BlackMouseDir = 2;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, RedMouseXPos, RedMouseYPos, RedMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, GreenMouseXPos, GreenMouseYPos, GreenMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, BlueMouseXPos, BlueMouseYPos, BlueMouseActive)) {BlackMouseDir = -1;}
						if (SpriteCollision(BlackMouseXPos, BlackMouseYPos, YellowMouseXPos, YellowMouseYPos, YellowMouseActive)) {BlackMouseDir = -1;}
						if (BlackMouseDir == -1) {BlackMouseDir = 2; BlackMouseXPos -= 2;}
					}
					break;
			}
			
			x = BlackMouseXPos/22;
			y = BlackMouseYPos/22;
			if ((BlackMouseXPos == x*22) && (BlackMouseYPos == y*22))
			{
				Tile = SolleNorData.MapArray[(y<<3) + x];

				switch(Tile)
				{
					// Black takes the arrow's direction, then advances the arrow one step through
					// the sequence up, right, down, left, wrapping 4 to 1. Example: on tile 4 it
					// turns left and the tile becomes 1, which points up.
					case 1: BlackMouseDir = 0; SolleNorData.MapArray[(y<<3) + x]++; if (SolleNorData.MapArray[(y<<3) + x] > 4) {SolleNorData.MapArray[(y<<3) + x] = 1;} break;
					case 2: BlackMouseDir = 3; SolleNorData.MapArray[(y<<3) + x]++; if (SolleNorData.MapArray[(y<<3) + x] > 4) {SolleNorData.MapArray[(y<<3) + x] = 1;} break;
					case 3: BlackMouseDir = 1; SolleNorData.MapArray[(y<<3) + x]++; if (SolleNorData.MapArray[(y<<3) + x] > 4) {SolleNorData.MapArray[(y<<3) + x] = 1;} break;
					case 4: BlackMouseDir = 2; SolleNorData.MapArray[(y<<3) + x]++; if (SolleNorData.MapArray[(y<<3) + x] > 4) {SolleNorData.MapArray[(y<<3) + x] = 1;} break;
					// Black removes a time-bonus tile without adding time, and plays a different
					// sound.
					case 25: SolleNorData.MapArray[(y<<3) + x] = 0; SolleNorSound.SFX02(); break;
					case 26: SolleNorData.MapArray[(y<<3) + x] = 0; SwapBases(); break;
				}
			}
		}
	}

	/**
	 * Teleports the mouse whose warp value is given (17 to 20) to the cell holding its target
	 * value (21 to 24). The target cell is left in place.
	 */
	public void Warp(int warpTile)
	{
		// Scans the whole grid and does not stop at a match. With several target cells the last
		// one in row-major order wins. With none, the mouse stays where it is, yet the sound still
		// plays.
		for (int MapPosY = 0; MapPosY < 8; MapPosY++)
		{
			for(int MapPosX = 0; MapPosX < 8; MapPosX++)
			{
				Tile = SolleNorData.MapArray[MapPosY*8+MapPosX];
				if ((warpTile == 17) && (Tile == 21)) {RedMouseXPos = MapPosX*22; RedMouseYPos = MapPosY*22;}
				if ((warpTile == 18) && (Tile == 22)) {GreenMouseXPos = MapPosX*22; GreenMouseYPos = MapPosY*22;}
				if ((warpTile == 19) && (Tile == 23)) {BlueMouseXPos = MapPosX*22; BlueMouseYPos = MapPosY*22;}
				if ((warpTile == 20) && (Tile == 24)) {YellowMouseXPos = MapPosX*22; YellowMouseYPos = MapPosY*22;}
			}
		}
		SolleNorSound.SFX01();
	}

	/**
	 * Rotates every base value on the grid, 5 to 6, 6 to 7, 7 to 8 and 8 to 5, so each mouse's
	 * target moves to another base.
	 */
	public void SwapBases()
	{
		for (int MapPosY = 0; MapPosY < 8; MapPosY++)
		{
			for(int MapPosX = 0; MapPosX < 8; MapPosX++)
			{
				Tile = SolleNorData.MapArray[MapPosY*8+MapPosX];
				// Each cell is read once and written once. A cell is never rotated twice in one
				// call, even though the values chain into each other.
				switch(Tile)
				{
					case 5: Tile = 6; break;
					case 6: Tile = 7; break;
					case 7: Tile = 8; break;
					case 8: Tile = 5; break;
				}
				SolleNorData.MapArray[MapPosY*8+MapPosX] = Tile;
			}
		}
		SolleNorSound.SFX01();
	}

	/**
	 * Axis-aligned 22x22 box overlap between two top-left positions. An inactive second mouse
	 * always returns false.
	 */
	public boolean SpriteCollision(int x1, int y1, int x2, int y2, boolean active)
	{
		if (active)
		{
			Rect1Top = y1;
			Rect1Bottom = y1+22;
			Rect1Left = x1;
			Rect1Right = x1+22;

			Rect2Top = y2;
			Rect2Bottom = y2+22;
			Rect2Left = x2;
			Rect2Right = x2+22;

			// The comparisons are strict, so boxes that only touch do not collide. Example: x1=0
			// and x2=22 gives Rect1Right 22 > Rect2Left 22 false.
			if (Rect1Top < Rect2Bottom && Rect1Bottom > Rect2Top && Rect1Right > Rect2Left && Rect1Left < Rect2Right)
			{
				return true;
			}
			else {return false;}
		}
		else {return false;}
	}
	
	/**
	 * Sets each mouse's frame base from its direction and advances its walk or beam-up counter. It
	 * must run after SpriteControl so bases match the current direction.
	 */
	public static void SpriteAnimation()
	{
		if (RedMouseActive)
		{
			switch(RedMouseDir)
			{
				case 0: RedMouseFrameBase = 53; break;
				case 1: RedMouseFrameBase = 56; break;
				case 2: RedMouseFrameBase = 59; break;
				case 3: RedMouseFrameBase = 62; break;
			}
			
			// MouseAnimSpeed is shared by all mice and updated only at the end of this method, so
			// every mouse advances on the same calls.
			if (MouseAnimSpeed > 1) {RedMouseFrameCounter++;}

			// Wraps the counter after index 3. The value reaching 4 here is also what keeps a
			// counter left over from beam-up in range.
			if (RedMouseFrameCounter > 3) { RedMouseFrameCounter = 0; }

			RedMouseFrame = MouseFrameSequence[RedMouseFrameCounter];
		}
		
		// Beam-up is checked after the active branch. SpriteControl clears Active when it sets
		// Beamup, so at most one of the two branches runs for a mouse.
		if (RedMouseBeamup)
		{
			// Beam-up uses cells 48 onward whatever the mouse's direction.
			RedMouseFrameBase = 48;

			RedMouseFrameCounter ++;

			// The counter steps every call with no speed gate. Starting from 0 it draws cells 49,
			// 50, 51, 50, 49, 48 and 0. On the eighth call Beamup turns off, and draw then stops
			// drawing the mouse.
			if (RedMouseFrameCounter > 7) { RedMouseFrameCounter = 0; RedMouseBeamup = false; }

			RedMouseFrame = MouseBeamupSequence[RedMouseFrameCounter];
		}

		if (GreenMouseActive)
		{
			switch(GreenMouseDir)
			{
				case 0: GreenMouseFrameBase = 65; break;
				case 1: GreenMouseFrameBase = 68; break;
				case 2: GreenMouseFrameBase = 71; break;
				case 3: GreenMouseFrameBase = 74; break;
			}
			
			if (MouseAnimSpeed > 1) {GreenMouseFrameCounter++;}

			if (GreenMouseFrameCounter > 3) { GreenMouseFrameCounter = 0; }

			GreenMouseFrame = MouseFrameSequence[GreenMouseFrameCounter];
		}
	
		if (GreenMouseBeamup)
		{
			GreenMouseFrameBase = 48;

			GreenMouseFrameCounter ++;

			if (GreenMouseFrameCounter > 7) { GreenMouseFrameCounter = 0; GreenMouseBeamup = false; }

			GreenMouseFrame = MouseBeamupSequence[GreenMouseFrameCounter];
		}

		if (BlueMouseActive)
		{
			switch(BlueMouseDir)
			{
				case 0: BlueMouseFrameBase = 77; break;
				case 1: BlueMouseFrameBase = 80; break;
				case 2: BlueMouseFrameBase = 83; break;
				case 3: BlueMouseFrameBase = 86; break;
			}
			if (MouseAnimSpeed > 1) {BlueMouseFrameCounter++;}

			if (BlueMouseFrameCounter > 3) { BlueMouseFrameCounter = 0; }

			BlueMouseFrame = MouseFrameSequence[BlueMouseFrameCounter];
		}
	
		if (BlueMouseBeamup)
		{
			BlueMouseFrameBase = 48;

			BlueMouseFrameCounter ++;

			if (BlueMouseFrameCounter > 7) { BlueMouseFrameCounter = 0; BlueMouseBeamup = false; }

			BlueMouseFrame = MouseBeamupSequence[BlueMouseFrameCounter];
		}

		if (YellowMouseActive)
		{
			switch(YellowMouseDir)
			{
				case 0: YellowMouseFrameBase = 89; break;
				case 1: YellowMouseFrameBase = 92; break;
				case 2: YellowMouseFrameBase = 95; break;
				case 3: YellowMouseFrameBase = 98; break;
			}
			if (MouseAnimSpeed > 1) {YellowMouseFrameCounter++;}

			if (YellowMouseFrameCounter > 3) { YellowMouseFrameCounter = 0; }

			YellowMouseFrame = MouseFrameSequence[YellowMouseFrameCounter];
		}
	
		if (YellowMouseBeamup)
		{
			YellowMouseFrameBase = 48;

			YellowMouseFrameCounter ++;

			if (YellowMouseFrameCounter > 7) { YellowMouseFrameCounter = 0; YellowMouseBeamup = false; }

			YellowMouseFrame = MouseBeamupSequence[YellowMouseFrameCounter];
		}

		if (BlackMouseActive)
		{
			switch(BlackMouseDir)
			{
				case 0: BlackMouseFrameBase = 101; break;
				case 1: BlackMouseFrameBase = 104; break;
				case 2: BlackMouseFrameBase = 107; break;
				case 3: BlackMouseFrameBase = 110; break;
			}
			if (MouseAnimSpeed > 1) {BlackMouseFrameCounter++;}

			if (BlackMouseFrameCounter > 3) { BlackMouseFrameCounter = 0; }

			BlackMouseFrame = MouseFrameSequence[BlackMouseFrameCounter];
		}

		// Produces the 1, 2 cycle. A value above 1 resets to 0, then the increment brings it to 1.
		if (MouseAnimSpeed > 1) { MouseAnimSpeed = 0; }

		MouseAnimSpeed ++;	
	}

	/**
	 * Draws nothing unless GameState is 1. The map goes first so mice and cursor appear on top of
	 * it.
	 */
	public void draw(Graphics g)
	{
		if (SolleNorCanvas.GameState == 1)
		{
			for(int MapPosY = 0; MapPosY < 8; MapPosY++)
			{
				for(int MapPosX = 0; MapPosX < 8; MapPosX++)
				{
					// Cell value 0 is empty and skipped. Every other value is drawn straight as a
					// strip cell index.
					if (SolleNorData.MapArray[MapPosY*8+MapPosX] != 0)
					{
						DrawTile(g, MapPosX, MapPosY, SolleNorData.MapArray[MapPosY*8+MapPosX]);
					}
				}
			}

			// Mice are drawn while active or beaming up. The black mouse has only the active test.
			if (RedMouseActive || RedMouseBeamup)
			{
				g.setClip(RedMouseXPos, RedMouseYPos, 22, 22);
				// The strip is shifted left by the cell index times 22, so the chosen cell lands
				// in the 22x22 clip at the mouse. Example: base 56 with frame 1 at x=44 draws the
				// strip at 44-57*22 = -1210.
				g.drawImage(Sprites, RedMouseXPos-((RedMouseFrameBase+RedMouseFrame)*22), RedMouseYPos, Graphics.LEFT|Graphics.TOP);
			}

			if (GreenMouseActive || GreenMouseBeamup)
			{
				g.setClip(GreenMouseXPos, GreenMouseYPos, 22, 22);
				g.drawImage(Sprites, GreenMouseXPos-((GreenMouseFrameBase+GreenMouseFrame)*22), GreenMouseYPos, Graphics.LEFT|Graphics.TOP);
			}

			if (BlueMouseActive || BlueMouseBeamup)
			{
				g.setClip(BlueMouseXPos, BlueMouseYPos, 22, 22);
				g.drawImage(Sprites, BlueMouseXPos-((BlueMouseFrameBase+BlueMouseFrame)*22), BlueMouseYPos, Graphics.LEFT|Graphics.TOP);
			}

			if (YellowMouseActive || YellowMouseBeamup)
			{
				g.setClip(YellowMouseXPos, YellowMouseYPos, 22, 22);
				g.drawImage(Sprites, YellowMouseXPos-((YellowMouseFrameBase+YellowMouseFrame)*22), YellowMouseYPos, Graphics.LEFT|Graphics.TOP);
			}

			if (BlackMouseActive)
			{
				g.setClip(BlackMouseXPos, BlackMouseYPos, 22, 22);
				g.drawImage(Sprites, BlackMouseXPos-((BlackMouseFrameBase+BlackMouseFrame)*22), BlackMouseYPos, Graphics.LEFT|Graphics.TOP);
			}

			// The clip stays set to the cursor cell when this returns. A caller drawing more on g
			// afterwards has to set its own clip.
			g.setClip(CursorXPos, CursorYPos, 22, 22);
			g.drawImage(Sprites, CursorXPos-(CursorFrame*22), CursorYPos, Graphics.LEFT|Graphics.TOP);
		}
	}

	/**
	 * Draws strip cell Tile at grid column TileX and row TileY. Example: tile 3 at column 2 clips
	 * at x=44 and places the strip at -22, so strip pixels 66..87 fill the cell.
	 */
	public void DrawTile(Graphics g, int TileX, int TileY, int Tile)
	{
		g.setClip(TileX*22, TileY*22, 22, 22);
		g.drawImage(Sprites, TileX*22-(Tile*22), TileY*22, Graphics.LEFT|Graphics.TOP);
	}
	
	/**
	 * Past level 24 this only flags completion and does not rebuild the board. The next InitLevel
	 * sees the flag and restarts from StartLevel.
	 */
	public static void NextLevel()
	{
		SolleNorCanvas.Level++;
		if (SolleNorCanvas.Level > 24)
		{
			GameCompletedFlag = true;
			SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime;
		}
		else
		{
			// InitLevel only builds the board while GameState is 1. SpriteAnimation then sets
			// frame bases for the new start directions, so the first draw shows the right sprites.
			InitLevel();
			SpriteAnimation();
			NewLevelFlag = true;
			SolleNorCanvas.MessageDelay = SolleNorCanvas.MessageTime;
		}
	}
}
