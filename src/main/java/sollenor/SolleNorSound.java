/*
 * Plays short effect tones and a note-by-note tune through one shared Sound object. PlayMusic is
 * meant to be called repeatedly. Each call either counts TempoDelay up or, once the delay exceeds
 * Tempo, plays the next frequency from Music and resets the count. An EndOfTune entry clears
 * PlayMusicFlag and rewinds the tune. Music must be assigned before PlayMusicFlag is set.
 */
package sollenor;

import com.nokia.mid.sound.Sound;

public class SolleNorSound
{
    public static boolean SoundOnOff = true;

    public static boolean PlayMusicFlag = false;
    public static Sound tone = new Sound(440,1L);

    public static int Tempo = 0;
    public static int TempoDelay = 0;
    public static int NoteDuration = 2000; //millisecond = 2 seconds
    public static int NotePosition = 0;
    public static int Music[];

    public static void PlayMusic()
    {
        // With Tempo at 0, a note plays on every second call: one call raises TempoDelay from 0 to
        // 1, and the next call finds 1 > 0, plays and resets it. While the sound is off or the
        // flag is clear, the delay keeps growing, so the first note plays at once when both are
        // enabled.
        if (SoundOnOff && PlayMusicFlag && TempoDelay > Tempo)
        {
            if (Music[NotePosition] == EndOfTune)
            {
                PlayMusicFlag = false;
                StopSound();
                NotePosition = 0;
            }
            else
            {
                tone.init(Music[NotePosition],NoteDuration);
                tone.play(1);
                TempoDelay = 0;
                NotePosition++;
                // This wrap is reached only for a tune that has no EndOfTune marker.
                if (NotePosition >= Music.length)
                {
                    NotePosition = 0;
                }
            }
        }
        else
        {
            TempoDelay++;
        }
    }

    public static void SFX01()
    {
        if (SoundOnOff)
        {
            tone.init(840,50L);
            tone.play(1);
        }
    }

    public static void SFX02()
    {
        if (SoundOnOff)
        {
            tone.init(640,50L);
            tone.play(1);
        }
    }

    public static void StopSound()
    {
        // When the sound is off, nothing is reset, so PlayMusicFlag and NotePosition keep their
        // values.
        if (SoundOnOff)
        {
            tone.stop();
            PlayMusicFlag = false;
            NotePosition = 0;
        }
    }

    private static int NoteA3 = 220;
    private static int NoteAb4 = 415;
    private static int NoteA4 = 440;
    private static int NoteB4 = 494;
    private static int NoteC5 = 523;
    private static int NoteCs5 = 554;
    private static int NoteD5 = 587;
    private static int NoteDs5 = 622;
    private static int NoteE5 = 659;
    private static int NoteF5 = 698;
    private static int NoteFs5 = 740;
    private static int NoteG5 = 784;
    private static int NoteGs5 = 831;
    private static int NoteA5 = 880;
    private static int NoteAs5 = 932;
    private static int NoteB5 = 988;
    private static int Rest = 0;
    private static int NoteC6 = 1046;
    private static int EndOfTune = -1;

    /**
     * Static fields initialize in source order, so this array must stay below the note fields. If
     * it were moved above them, it would capture zeros instead of their values.
     */
    public static int[] TitleTune =
    {
        NoteA4,
        NoteC5,
        NoteE5,
        Rest,
        NoteD5,
        NoteB4,
        NoteD5,
        Rest,
        NoteF5,
        NoteD5,
        NoteF5,
        Rest,
        NoteE5,
        NoteC5,
        NoteA4,
        EndOfTune
    };
}
