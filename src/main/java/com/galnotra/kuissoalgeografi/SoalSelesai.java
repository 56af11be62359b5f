/*
 * Shows the end-of-quiz result screen. It reads the final score, quiz id and quiz name from the
 * launching Intent, then shows the score and name, a status message and one to five star images
 * chosen by score thresholds. The Home button stores the score through DBAdapter and closes the
 * screen, while the Selesai button closes it without saving. Key presses are consumed so that the
 * default key handling does not act.
 */
package com.galnotra.kuissoalgeografi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SoalSelesai extends AppCompatActivity {
    private TextView txtStatus, txtNilai, txtJudul;
    private String judulfinish;
    private ImageView bintang1, bintang2, bintang3, bintang4, bintang5, img;

    private int nilaiakhir = 0;
    private final Activity activity = this;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  mendapatkan nilai Intent dari activity sebelumnya
        Intent inputIntent = getIntent();
        // A missing "nilai" extra yields 0, which lands in the lowest, one-star branch below.
        nilaiakhir = inputIntent.getIntExtra("nilai", 0);
        String nilai = String.valueOf(nilaiakhir);

        //  get intent id dan nama dari activity soal
        id = inputIntent.getIntExtra("id", 0);
        judulfinish = inputIntent.getStringExtra("namaSoal");

        setContentView(R.layout.activity_soal_selesai);
        getSupportActionBar().hide();

        //  mendapatkan nilai akhir dan ada memberikan textview
        txtNilai = findViewById(R.id.txtNilai);
        txtNilai.setText(nilai);

        //  mendapatkan status textview dan label
        txtStatus = findViewById(R.id.txtStatushasil);
        txtJudul = findViewById(R.id.txtJudul);
        txtJudul.setText(judulfinish);

        final Button btnHome = findViewById(R.id.btnHome);
        final Button btnSelesai = findViewById(R.id.btnSelesai);
        bintang1 = findViewById(R.id.bintang1);
        bintang2 = findViewById(R.id.bintang2);
        bintang3 = findViewById(R.id.bintang3);
        bintang4 = findViewById(R.id.bintang4);
        bintang5 = findViewById(R.id.bintang5);

        //  Setting awal tampilan diatur off semua
        bintang1.setVisibility(View.GONE);
        bintang2.setVisibility(View.GONE);
        bintang3.setVisibility(View.GONE);
        bintang4.setVisibility(View.GONE);
        bintang5.setVisibility(View.GONE);

        // Created once here, but opened only inside the Home click handler and closed again right
        // after the update.
        final DBAdapter db = new DBAdapter(this);

        //  pengaturan tampilan hasil
        if (nilaiakhir >= 100) {
            txtStatus.setText("Selamat, Anda Menang di "+judulfinish);
            bintang1.setVisibility(View.VISIBLE);
            bintang2.setVisibility(View.VISIBLE);
            bintang3.setVisibility(View.VISIBLE);
            bintang4.setVisibility(View.VISIBLE);
            bintang5.setVisibility(View.VISIBLE);
        } else if (nilaiakhir >= 80) {
            txtStatus.setText("Sedikit lagi anda berhasil di "+judulfinish);
            bintang1.setVisibility(View.VISIBLE);
            bintang2.setVisibility(View.VISIBLE);
            bintang3.setVisibility(View.VISIBLE);
            bintang4.setVisibility(View.VISIBLE);
        } else if (nilaiakhir >= 60) {
            txtStatus.setText("Cukup baik, namun anda belum berhasil menyelesaikan "+judulfinish);
            bintang1.setVisibility(View.VISIBLE);
            bintang2.setVisibility(View.VISIBLE);
            bintang3.setVisibility(View.VISIBLE);
        } else if (nilaiakhir >= 50) {
            txtStatus.setText("Maaf, Anda belum berhasil menyelesaikan "+judulfinish);
            bintang1.setVisibility(View.VISIBLE);
            bintang2.setVisibility(View.VISIBLE);
        } else {
            txtStatus.setText("Maaf,  Anda belum berhasil menyelesaikan "+judulfinish);
            bintang1.setVisibility(View.VISIBLE);
        }

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must be opened before updateQuis and is closed afterwards, so each
                // click opens its own connection to save the id, name and score.
                db.open();
                db.updateQuis(id,judulfinish,nilaiakhir);
                db.close();

                Toast.makeText(getApplicationContext(),"Nilai telah disimpan",Toast.LENGTH_SHORT).show();
                // Closes this activity after saving, returning to whichever activity is below it
                // in the back stack.
                finish();
            }
        });
        btnSelesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without writing anything, so the score is stored only when Home is used.
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
