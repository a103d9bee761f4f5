/*
 * Runs a full-screen game canvas on its own thread, which updates game state and then repaints
 * roughly every 100 ms. GameState moves from -1 (publisher logo) to 0 (title menu) to 1 (play).
 * QuitFlag doubles as a one-shot signal that tells updateGame to load the background for states -1
 * and 0. Key handling, painting and updating share static fields with SolleNorMain, SolleNorSound
 * and SolleNorData. updateGame, paintScreen, Start and Stop all lock this canvas, so they never
 * interleave. Start launches the loop and Stop ends it by clearing gameThread and dropping the
 * loaded images.
 */
package sollenor;

import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SolleNorCanvas  extends FullCanvas implements Runnable {

	/**
	 * Keeps the MIDlet so the menu's Quit entry can call ExitRequested. keysEnabled is static, so
	 * this turns key handling on for every instance.
	 */
	public SolleNorCanvas(SolleNorMIDlet parent) {
		midlet = parent;
		keysEnabled = true;
	}

	synchronized void Start() {
		// The thread starts before Game is assigned. Its first updateGame call locks the same
		// monitor as this synchronized method, so it waits until Game has been set.
		gameThread = new Thread(this);
		gameThread.start();
		Game = new SolleNorMain();
		// Sprites is null on the first start and after Stop. During play, the level background is
		// rebuilt directly. Otherwise QuitFlag makes the next updateGame tick reload the logo or
		// title image.
		if (SolleNorMain.Sprites == null) {//****Resumed after Stop()
			try {
				SolleNorMain.Sprites = Image.createImage("/Sprites.png");
			} catch (IOException e) {
			}
			if (GameState == 1) {
				SolleNorMain.SelectBackground();
			} else {
				QuitFlag = true;
			}
		}
	}

	/**
	 * Clearing gameThread makes run's loop test fail once the current wait ends, at most FrameTime
	 * ms later. Start then reloads the released images, font and music.
	 */
	synchronized void Stop() {
		Game = null;
		gameThread = null;
		SolleNorMain.Background = null;
		SolleNorMain.Sprites = null;
		CurrentFont = null;
		SolleNorSound.Music = null;
	}

	/**
	 * Fixed-step loop that measures update plus paint time and sleeps for the rest of the frame.
	 * For example, 30 ms of work leaves a 70 ms wait, giving about ten frames a second. An
	 * overrunning frame only yields.
	 */
	public void run() {
		Thread currentThread = Thread.currentThread();
		try {
			// The identity test ends this thread once Stop clears gameThread or a later Start
			// replaces it.
			while (currentThread == gameThread) {
				long startTime = System.currentTimeMillis();
				// Pausing skips only the update, so painting continues and the Pause or Quit text
				// and the clock stay on screen.
				if (PauseFlag != true) {
					updateGame();
				}
				if (isShown()) {
					repaint(0, 0, PhoneSystem.ScreenWidth, PhoneSystem.ScreenHeight);//None Fullscreen screen size
					serviceRepaints();
				}
				long timeTaken = System.currentTimeMillis() - startTime;
				if (timeTaken < FrameTime) {
					// wait needs the monitor, and waiting releases it, so Start, Stop and painting
					// can take the lock during the sleep.
					synchronized (this) {
						this.wait(FrameTime - timeTaken);
					}
				} else {
					Thread.yield();
				}
			}
		} catch (InterruptedException e) {
		}
	}

	/**
	 * State machine ticked once per frame. Sprite logic runs only during live play: no level
	 * intro, quit prompt or time-out.
	 */
	private synchronized void updateGame() {//****Update all Sprite positions etc
		if (GameState == -1 && QuitFlag == true) {
			SolleNorMain.Background = null;
			try {
				SolleNorMain.Background = Image.createImage("/PublisherLogo.png");
			} catch (IOException e) {
			}
			QuitFlag = false;
		} else if (GameState == -1 && QuitFlag != true) {
			// The logo stays up for 35 ticks, about 3.5 s. Setting QuitFlag with GameState 0 makes
			// the next tick load the title image and start the title tune.
			logoTimer++;
			if (logoTimer >= 35) {
				QuitFlag = true;
				GameState = 0;
			}
		} else if (GameState == 0 && QuitFlag == true) {
			SolleNorMain.Background = null;
			try {
				SolleNorMain.Background = Image.createImage("/TitleScreen.png");
			} catch (IOException e) {
			}
			QuitFlag = false;
			SolleNorSound.StopSound();
			SolleNorSound.Music = SolleNorSound.TitleTune;
			SolleNorSound.PlayMusicFlag = true;
		} else if (GameState == 1 && SolleNorMain.NewLevelFlag != true && QuitFlag != true && SolleNorMain.TimeUpFlag != true) {
			Game.SpriteControl();
			SolleNorMain.SpriteAnimation();
			// The level advances only when all eight mouse active and beam-up flags are false.
			// SkipOnlyOnce, which starts true and is cleared just below, holds back this check for
			// one tick.
			if (SolleNorMain.RedMouseActive != true && SolleNorMain.RedMouseBeamup != true && SolleNorMain.GreenMouseActive != true && SolleNorMain.GreenMouseBeamup != true && SolleNorMain.BlueMouseActive != true && SolleNorMain.BlueMouseBeamup != true && SolleNorMain.YellowMouseActive != true && SolleNorMain.YellowMouseBeamup != true && SkipOnlyOnce != true) {
				SolleNorMain.NextLevel();
			}
			SkipOnlyOnce = false;
			SolleNorSound.NotePosition = 0;//Ensure note play returns to start.
		}

	}

	public void paint(Graphics g) {
		paintScreen(g);
	}

	private synchronized void paintScreen(Graphics g) {
		g.setClip(0, 0, PhoneSystem.ScreenWidth, PhoneSystem.ScreenHeight);//None Fullscreen
		//********Draw Background
		if (SolleNorMain.Background == null) {//****Not loaded yet, or released by Stop()
			return;
		}
		g.drawImage(SolleNorMain.Background, 0, 0, Graphics.LEFT | Graphics.TOP);
		// Music is driven from the paint path, once per painted frame, and only after a background
		// exists.
		SolleNorSound.PlayMusic();
		if (GameState == -1 && QuitFlag != true) {
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			g.setFont(CurrentFont);
			// The sound hint is drawn only after the logo has loaded, which is when QuitFlag has
			// gone false.
			DrawStringCenter(g, "* Toggles Sound", 88, 207, 0x888888);
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
			g.setFont(CurrentFont);
		}
		if (GameState == 0 && QuitFlag != true) {
			//****Make menu box initial setting for position.
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
			g.setFont(CurrentFont);
			// Menu items sit 14 px apart from y 158. The highlight box follows the selection, so
			// selection 2 puts a 65 by 14 box at y 185.
			menuX = 1;
			menuY = 158;
			drawBox(g, menuX - 1, menuY - 1 + menuSelection * 14, MaxMenuLength, 14);
			//*****Main Menu Selections
			g.setColor(0x00ffffff);
			g.drawString("Start", menuX + 10, menuY + 0, 0);
			g.drawString("Continue", menuX + 10, menuY + 14, 0);
			g.drawString("Quit", menuX + 10, menuY + 28, 0);
		} else if (GameState == 1) {
			//***Draw game elements call
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			g.setFont(CurrentFont);
			Game.draw(g);
			//***Handle Time
			Timer++;
			if (Time > 99) {
				Time = 99;
			}
			if (Timer == timerPeriod) {
				Timer = 0;
				if (SolleNorMain.GameCompletedFlag != true && SolleNorMain.NewLevelFlag != true && PauseFlag != true && SolleNorMain.TimeUpFlag != true) {
					Time--;
				}
				// The time-out check runs every 8 frames even while paused. It raises TimeUpFlag,
				// restarts the message countdown and brings up the Continue and Menu prompt.
				if (Time <= 0) {//****Time out.
					Time = 0;
					SolleNorMain.TimeUpFlag = true;
					MessageDelay = MessageTime;
					QuitFlag = true;
					PauseFlag = false;
				}
			}
			DrawTime(g);
			//***Handle Game completed.
			if (SolleNorMain.GameCompletedFlag == true) {
				SolleNorMain.TimeUpFlag = false;
				QuitFlag = true;
				PauseFlag = false;
			}
			//***New Level
			if (SolleNorMain.NewLevelFlag == true && MessageDelay > 0) {
				switch (Level) {
					case 1:
						DrawTimedMessage(g, "Creaky Loft");
						break;
					case 2:
						DrawTimedMessage(g, "Two Mice");
						break;
					case 3:
						DrawTimedMessage(g, "Three Mice");
						break;
					case 4:
						DrawTimedMessage(g, "Squeek!");
						break;
					case 5:
						DrawTimedMessage(g, "Cheese Swap");
						break;
					case 6:
						DrawTimedMessage(g, "Divided");
						break;
					case 7:
						DrawTimedMessage(g, "Mouse Warp");
						break;
					case 8:
						DrawTimedMessage(g, "Mind Bender");
						break;
					case 9:
						DrawTimedMessage(g, "Store Room");
						break;
					case 10:
						DrawTimedMessage(g, "Good Luck!");
						break;
					case 11:
						DrawTimedMessage(g, "Puzzler");
						break;
					case 12:
						DrawTimedMessage(g, "Break Thru");
						break;
					case 13:
						DrawTimedMessage(g, "Crazy");
						break;
					case 14:
						DrawTimedMessage(g, "Which Way?");
						break;
					case 15:
						DrawTimedMessage(g, "Trapped");
						break;
					case 16:
						DrawTimedMessage(g, "More Walls");
						break;
					case 17:
						DrawTimedMessage(g, "The Kitchen");
						break;
					case 18:
						DrawTimedMessage(g, "Mouse Trap");
						break;
					case 19:
						DrawTimedMessage(g, "Confusion!?");
						break;
					case 20:
						DrawTimedMessage(g, "Down Maybe?");
						break;
					case 21:
						DrawTimedMessage(g, "One Mouse");
						break;
					case 22:
						DrawTimedMessage(g, "Up To You?");
						break;
					case 23:
						DrawTimedMessage(g, "Tease Time!");
						break;
					case 24:
						DrawTimedMessage(g, "Final Level");
						break;
				}
			} else {
				SolleNorMain.NewLevelFlag = false;
			}
			//**Drawtime bonus
			if (SolleNorMain.TimeBonusFlag == true && SolleNorMain.TimeUpFlag != true && SolleNorMain.GameCompletedFlag != true && QuitFlag != true && MessageDelay > 0) {
				DrawTimedMessage(g, "Extra Time!");
			} else {
				SolleNorMain.TimeBonusFlag = false;
			}
			//**Time up.
			if (SolleNorMain.TimeUpFlag == true && SolleNorMain.GameCompletedFlag != true) {
				DrawTimedMessage(g, "Time Out!");
				// Setting QuitAgainFlag lets a SOFTKEY2 press go straight back to the menu.
				QuitAgainFlag = true;
			}
			//**Game completed.
			if (SolleNorMain.GameCompletedFlag == true && SolleNorMain.TimeUpFlag != true) {
				DrawTimedMessage(g, "Game Completed!");
				QuitAgainFlag = true;
			}
			//****Drawstring pause/Quitstring quit and time display.
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
			g.setFont(CurrentFont);
			if ((PauseFlag == true && QuitFlag != true) && SolleNorMain.TimeUpFlag != true) {
				DrawString(g, "Pause", 4, 191);
			}
			// Continue is drawn at the left and Menu at the right, matching SOFTKEY1 (resume or
			// restart) and SOFTKEY2 (menu) in keyPressed.
			if (QuitFlag == true) {
				DrawString(g, "Continue", 4, 191);
				DrawString(g, "Menu", 137, 191);
			}
			//***Quit again option
			CurrentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
			g.setFont(CurrentFont);
			// This is the confirmation shown after the first SOFTKEY2 press during play.
			if (SolleNorMain.TimeBonusFlag != true && SolleNorMain.GameCompletedFlag != true && SolleNorMain.TimeUpFlag != true && QuitAgainFlag == true) {
				DrawTimedMessage(g, "Quit Level?");
			}
		}
	}

	/**
	 * Draws a grey 1 px frame around a black interior. Width 65 and height 14 leave a 63 by 12
	 * fill.
	 */
	private static void drawBox(Graphics g, int x, int y, int width, int height) {
		g.setColor(0x00444444);
		g.fillRect(x, y, width, height);
		g.setColor(0x00000000);
		g.fillRect(x + 1, y + 1, width - 2, height - 2);
	}

	/**
	 * Publishes the frame count once more than 1000 ms have passed since LastTime, then draws the
	 * figure in green over a black copy shifted one pixel down-left.
	 */
	private static void drawFps(Graphics g) {
		if ((System.currentTimeMillis() - LastTime) > 1000L) {
			LastTime = System.currentTimeMillis();
			fps = frameCounter;
			frameCounter = 0;
		} else {
			frameCounter++;
		}
		g.setColor(0x00000000);
		g.drawString("FPS: " + fps, 0, 2, 0);
		g.setColor(0x0000ff00);
		g.drawString("FPS: " + fps, 1, 1, 0);
	}

	/**
	 * The eight black copies around (88,2) form a 1 px outline, and the white copy in the middle
	 * stays readable on any background.
	 */
	public static void DrawTime(Graphics g) {
		DrawStringCenter(g, "" + Time, 87, 1, 0);
		DrawStringCenter(g, "" + Time, 88, 1, 0);
		DrawStringCenter(g, "" + Time, 89, 1, 0);
		DrawStringCenter(g, "" + Time, 87, 2, 0);
		DrawStringCenter(g, "" + Time, 89, 2, 0);
		DrawStringCenter(g, "" + Time, 87, 3, 0);
		DrawStringCenter(g, "" + Time, 88, 3, 0);
		DrawStringCenter(g, "" + Time, 89, 3, 0);
		DrawStringCenter(g, "" + Time, 88, 2, 0xffffff);
	}

	/**
	 * Draws the same outline around (88,84). Each call also uses one unit of MessageDelay, so two
	 * timed messages drawn in one frame count down by two.
	 */
	public static void DrawTimedMessage(Graphics g, String Data) {
		DrawStringCenter(g, Data, 87, 83, 0);
		DrawStringCenter(g, Data, 88, 83, 0);
		DrawStringCenter(g, Data, 89, 83, 0);
		DrawStringCenter(g, Data, 87, 84, 0);
		DrawStringCenter(g, Data, 89, 84, 0);
		DrawStringCenter(g, Data, 87, 85, 0);
		DrawStringCenter(g, Data, 88, 85, 0);
		DrawStringCenter(g, Data, 89, 85, 0);
		DrawStringCenter(g, Data, 88, 84, 0x00ffffff);
		MessageDelay--;
	}

	/**
	 * Same 1 px black outline for text anchored at its top-left corner, finished in white.
	 */
	public static void DrawString(Graphics g, String Data, int x, int y) {
		g.setColor(0);
		g.drawString(Data, x - 1, y - 1, 0);
		g.drawString(Data, x, y - 1, 0);
		g.drawString(Data, x + 1, y - 1, 0);
		g.drawString(Data, x - 1, y, 0);
		g.drawString(Data, x + 1, y, 0);
		g.drawString(Data, x - 1, y + 1, 0);
		g.drawString(Data, x, y + 1, 0);
		g.drawString(Data, x + 1, y + 1, 0);
		g.setColor(0x00ffffff);
		g.drawString(Data, x, y, 0);
	}

	public static void DrawStringCenter(Graphics g, String Data, int x, int y, int Colour) {
		g.setColor(Colour);
		// The clip is reset on every call, so the text is never cut short by an earlier clip.
		g.setClip(0, 0, PhoneSystem.ScreenWidth, PhoneSystem.ScreenHeight);//None Fullscreen screen size
		g.drawString(Data, x, y, Graphics.HCENTER | Graphics.TOP);
	}

	public void keyPressed(int keyCode) {
		if (keysEnabled) {
//Switch sound on or off with the star key
			if (keyCode == KEY_STAR) {
				SolleNorSound.SoundOnOff = !SolleNorSound.SoundOnOff;
				SolleNorSound.StopSound();
			}
			switch (GameState) {
//****Main Menu keys
				case 0:
					// Raw codes -1 and -2 are accepted alongside keys 2 and 8. The selection is
					// clamped to 0 to menuCount-1, which is 0 to 2.
					if (keyCode == KEY_NUM2 || keyCode == -1) {
						menuSelection--;
						if (menuSelection <= 0) {
							menuSelection = 0;
						}
					}
					if (keyCode == KEY_NUM8 || keyCode == -2) {
						menuSelection++;
						if (menuSelection >= menuCount - 1) {
							menuSelection = menuCount - 1;
						}
					}
					if (keyCode == KEY_NUM5 || keyCode == PhoneSystem.SOFTKEY3) {
						SolleNorSound.StopSound();
						switch (menuSelection) {
							case 0:
								GameState = 1;
//**** Load SolleNorData
								Level = StartLevel;
								SolleNorMain.InitLevel();
								SolleNorMain.SpriteAnimation();
								SolleNorMain.NewLevelFlag = true;
								SolleNorMain.GameCompletedFlag = false;
								PauseFlag = false;
								QuitFlag = false;
								MessageDelay = MessageTime;
								SolleNorMain.TimeUpFlag = false;
								break;
							case 1:
								GameState = 1;
								SolleNorMain.InitLevel();
								SolleNorMain.SpriteAnimation();
								SolleNorMain.NewLevelFlag = true;
								SolleNorMain.GameCompletedFlag = false;
								PauseFlag = false;
								QuitFlag = false;
								MessageDelay = MessageTime;
								SolleNorMain.TimeUpFlag = false;
								break;
							case 2:
								midlet.ExitRequested();
								break;
						}
					}
					break;
//***Keys under game control
				case 1:
					// The cursor moves on a 22 px grid clamped to 0 to 154, which is eight cells
					// per axis, and only during live play.
					if (PauseFlag != true && QuitFlag != true && SolleNorMain.GameCompletedFlag != true && SolleNorMain.TimeUpFlag != true && SolleNorMain.NewLevelFlag != true) {
						if (keyCode == KEY_NUM2 || keyCode == -1) {
							SolleNorMain.CursorYPos -= 22;
							if (SolleNorMain.CursorYPos < 0) {
								SolleNorMain.CursorYPos = 0;
							}
						}
						if (keyCode == KEY_NUM8 || keyCode == -2) {
							SolleNorMain.CursorYPos += 22;
							if (SolleNorMain.CursorYPos > 154) {
								SolleNorMain.CursorYPos = 154;
							}
						}
						if (keyCode == KEY_NUM4 || keyCode == -3) {
							SolleNorMain.CursorXPos -= 22;
							if (SolleNorMain.CursorXPos < 0) {
								SolleNorMain.CursorXPos = 0;
							}
						}
						if (keyCode == KEY_NUM6 || keyCode == -4) {
							SolleNorMain.CursorXPos += 22;
							if (SolleNorMain.CursorXPos > 154) {
								SolleNorMain.CursorXPos = 154;
							}
						}
						// Turns the cursor into a row-major index into an 8-wide map. For example,
						// a cursor at (44,66) gives 3*8+2 = 26.
						MapArrayPos = (SolleNorMain.CursorYPos / 22 * 8) + (SolleNorMain.CursorXPos / 22);
						if (keyCode == KEY_NUM5 || keyCode == PhoneSystem.SOFTKEY3) {
							// Tiles 0 to 4 cycle 0, 1, 2, 3, 4 and back to 0. Any other value is
							// left alone and plays the error sound.
							if (SolleNorData.MapArray[MapArrayPos] >= 0 && SolleNorData.MapArray[MapArrayPos] <= 4) {
								SolleNorData.MapArray[MapArrayPos] += 1;
								if (SolleNorData.MapArray[MapArrayPos] > 4) {
									SolleNorData.MapArray[MapArrayPos] = 0;
								}
							} else {
								SolleNorSound.SFX02();//Play error-Empty square card etc.
							}
						}
						// Key 0 resets a tile in the 0 to 4 range back to 0.
						if (keyCode == KEY_NUM0) {
							if (SolleNorData.MapArray[MapArrayPos] >= 0 && SolleNorData.MapArray[MapArrayPos] <= 4) {
								SolleNorData.MapArray[MapArrayPos] = 0;
							} else {
								SolleNorSound.SFX02();//Play error-Empty square card etc.
							}
						}
					}
					//*****Pause, Quit again and Start quit condition
					if (SolleNorMain.NewLevelFlag != true) {
						// SOFTKEY1 toggles pause when play has not timed out. Resuming also
						// cancels a pending quit prompt.
						if (keyCode == PhoneSystem.SOFTKEY1 && SolleNorMain.NewLevelFlag != true && SolleNorMain.TimeUpFlag != true && SolleNorMain.GameCompletedFlag != true) {
							if (PauseFlag == true) {
								PauseFlag = false;
								QuitFlag = false;
								QuitAgainFlag = false;
							} else {
								PauseFlag = true;
							}
						}
						// After a time-out, SOFTKEY1 restarts the same level, because Level is
						// unchanged.
						if (keyCode == PhoneSystem.SOFTKEY1 && SolleNorMain.NewLevelFlag != true && SolleNorMain.TimeUpFlag == true && SolleNorMain.GameCompletedFlag != true) {
							GameState = 1;
							SolleNorMain.InitLevel();
							SolleNorMain.SpriteAnimation();
							SolleNorMain.NewLevelFlag = true;
							SolleNorMain.GameCompletedFlag = false;
							PauseFlag = false;
							QuitFlag = false;
							MessageDelay = MessageTime;
							SolleNorMain.TimeUpFlag = false;
						}
						// A second SOFTKEY2 press returns to the menu, and QuitFlag makes
						// updateGame load the title screen. The first press pauses the game and
						// raises the "Quit Level?" prompt.
						if (keyCode == PhoneSystem.SOFTKEY2 && SolleNorMain.NewLevelFlag != true && QuitAgainFlag == true) {
							QuitFlag = true;
							QuitAgainFlag = false;
							PauseFlag = false;
							GameState = 0;
						} else if (GameState == 1 && keyCode == PhoneSystem.SOFTKEY2 && SolleNorMain.NewLevelFlag != true) {
							QuitFlag = true;
							QuitAgainFlag = true;
							PauseFlag = true;
						}
					}
					break;
			}
		}
	}

//****Control
	private volatile Thread gameThread = null;
	private static boolean keysEnabled = false;
	private final SolleNorMIDlet midlet;
//****Open settings and update frequency
	private static final int FrameTime = 100;
	public static boolean SkipOnlyOnce = true;
	/**
	 * -1 is the logo, 0 the title menu and 1 play.
	 */
	public static int GameState = -1;
//****Menu settings
	private int menuSelection = 0;
	/**
	 * Number of menu entries: Start, Continue and Quit.
	 */
	private int menuCount = 3;
	private static final int MaxMenuLength = 65;
	/**
	 * Counts logo ticks until the switch to the menu at 35.
	 */
	private int logoTimer = 0;
	private static int menuX;
	private static int menuY;
//****SolleNorData Setup variables
	public static int StartLevel = 1;
	public static int Level = StartLevel;
	/**
	 * Frames per unit of Time.
	 */
	private static int timerPeriod = 8;
	/**
	 * The time remaining is capped at 99 when painted and ends the level at 0.
	 */
	public static int Time = 0;
	public static int TimeBonus = 20;
	public static int Timer = 0;
	/**
	 * Number of frames a timed message stays on screen.
	 */
	public static int MessageTime = 35;
	public static int MessageDelay = MessageTime;
	public static boolean PauseFlag = false;
	/**
	 * Starts true so the first logo tick loads its image.
	 */
	public static boolean QuitFlag = true;
	public static boolean QuitAgainFlag = false;
	public static long LastTime = 0;
	public static long fps = 0;
	public static long frameCounter = 0;
	/**
	 * Map index under the cursor, recomputed on every key press during live play.
	 */
	public int MapArrayPos;
	public static Font CurrentFont;
//****Sprite Creation
	public SolleNorMain Game = null;

}
