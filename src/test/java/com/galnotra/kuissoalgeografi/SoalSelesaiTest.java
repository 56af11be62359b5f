/*
 * Drives the SoalSelesai result screen under Robolectric by starting it with a score, quiz id 7
 * and title "Benua". The tests then read back the shown texts, the five star views, whether the
 * screen is finishing, the latest toast and the kuis table. Each test builds its own activities,
 * and the last test expects a second Home press for the same id to leave one row holding the later
 * score.
 */
package com.galnotra.kuissoalgeografi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoalSelesaiTest {
    /**
     * Every screen opened here shares id 7 and title "Benua", so only the score varies between
     * cases.
     */
    private SoalSelesai buka(int nilai) {
        Intent intent = new Intent().putExtra("nilai", nilai).putExtra("id", 7).putExtra("namaSoal", "Benua");
        return Robolectric.buildActivity(SoalSelesai.class, intent).setup().get();
    }

    //  bintang di layar: * tampil, - GONE
    private String bintang(SoalSelesai a) {
        String s = "";
        for (int id : new int[]{R.id.bintang1, R.id.bintang2, R.id.bintang3, R.id.bintang4, R.id.bintang5})
            s += a.findViewById(id).getVisibility() == View.GONE ? "-" : "*";
        return s;
    }

    private CharSequence teks(SoalSelesai a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    @Test
    public void menampilkanNilaiJudulStatusDanBintang() {
        SoalSelesai a = buka(85);
        assertEquals("85 Benua Sedikit lagi anda berhasil di Benua ****-",
                teks(a, R.id.txtNilai) + " " + teks(a, R.id.txtJudul) + " " + teks(a, R.id.txtStatushasil) + " " + bintang(a));
        // An intent with no extras is expected to show score 0 and a single star.
        a = Robolectric.buildActivity(SoalSelesai.class, new Intent()).setup().get();
        assertEquals("0 *----", teks(a, R.id.txtNilai) + " " + bintang(a));
    }

    @Test
    public void bintangMenurutBatasNilai() {
        String s = "";
        // Scores on each side of 100, 80, 60 and 50 place the star changes at those bounds: for
        // example, 99 gives four stars and 49 gives one.
        for (int n : new int[]{100, 99, 80, 79, 60, 59, 50, 49}) s += bintang(buka(n)) + " ";
        assertEquals("***** ****- ****- ***-- ***-- **--- **--- *---- ", s);
    }

    @Test
    public void selesaiMenutupTanpaMenyimpan() {
        SoalSelesai a = buka(90);
        a.findViewById(R.id.btnSelesai).performClick();
        assertTrue(a.isFinishing());
        // Finish is expected only to close the screen, so no kuis.db file exists yet.
        assertFalse(a.getDatabasePath("kuis.db").exists());
    }

    @Test
    public void tombolKembaliDiabaikan() {
        SoalSelesai a = buka(90);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeMenyimpanNilaiLaluMenutup() {
        SoalSelesai a = buka(60);
        a.findViewById(R.id.btnHome).performClick();
        assertEquals("Nilai telah disimpan", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The same id 7 with score 80 is expected to leave one row with 80, as updateQuis uses
        // INSERT OR REPLACE on the id key.
        buka(80).findViewById(R.id.btnHome).performClick();
        Cursor c = new DBAdapter(a).getReadableDatabase().rawQuery("SELECT id, nama, nilai FROM kuis", null);
        // The cursor starts before the first row, so it must be moved before any column is read.
        c.moveToFirst();
        assertEquals("7 Benua 80 1", c.getInt(0) + " " + c.getString(1) + " " + c.getInt(2) + " " + c.getCount());
    }
}
