/*
 * Ties the MIDlet lifecycle to one canvas: startApp shows and starts it, pause and destroy stop
 * it, and ExitRequested stops it before notifying the platform.
 */
package sollenor;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SolleNorMIDlet extends MIDlet
{
  private final SolleNorCanvas canvas = new SolleNorCanvas(this);

  public void startApp()
  {
    Display.getDisplay(this).setCurrent(canvas);
    canvas.Start();
  }

  public void pauseApp()
  {
    canvas.Stop();
  }

  public void destroyApp(boolean unconditional)
  {
    canvas.Stop();
  }

  void ExitRequested()
  {
    destroyApp(false);
    notifyDestroyed();
  }
}
