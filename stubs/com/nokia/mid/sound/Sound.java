// Stand-in for the phone's Nokia UI API (com.nokia.mid.sound.Sound), which no registry serves:
// one Sound is one voice that sounds a square-wave tone through javax.sound.sampled on a thread of
// its own; with no audio line it stays silent.
package com.nokia.mid.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

public class Sound
{
    private static final int Rate = 8000;
    private static final int Chunk = Rate / 100; // 10 ms, so a cut-off tone stops at once

    private int freq;
    private long duration;
    private Thread voice;

    public Sound(int freq, long duration)
    {
        init(freq, duration);
    }

    public synchronized void init(int freq, long duration)
    {
        stop();
        this.freq = freq;
        this.duration = duration;
    }

    public synchronized void play(final int loop)
    {
        stop();
        if (freq <= 0)
        {
            return; // a rest: silence
        }
        final int period = Math.max(2, Rate / freq);
        final long samples = duration * Rate / 1000 * loop;
        voice = new Thread()
        {
            public void run()
            {
                try
                {
                    AudioFormat format = new AudioFormat(Rate, 8, 1, true, false);
                    SourceDataLine line = AudioSystem.getSourceDataLine(format);
                    line.open(format, Chunk * 10);
                    line.start();
                    byte[] buffer = new byte[Chunk];
                    for (long done = 0; done < samples && !isInterrupted(); done += Chunk)
                    {
                        for (int i = 0; i < Chunk; i++)
                        {
                            buffer[i] = (byte) ((done + i) % period < period / 2 ? 40 : -40);
                        }
                        line.write(buffer, 0, (int) Math.min(Chunk, samples - done));
                    }
                    if (isInterrupted())
                    {
                        line.flush();
                    }
                    else
                    {
                        line.drain();
                    }
                    line.close();
                }
                catch (Exception e)
                {
                    // no audio line on this machine: the tone stays silent
                }
            }
        };
        voice.setDaemon(true);
        voice.start();
    }

    public synchronized void stop()
    {
        if (voice != null)
        {
            voice.interrupt();
            voice = null;
        }
    }
}
