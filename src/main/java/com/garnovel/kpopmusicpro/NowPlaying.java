/*
 * Shows the now-playing screen. It reads an ad config and the song title and artist from the
 * launching intent, adds a banner ad when the config enables one, fills the two labels and starts
 * the VusikView animation. No audio is played here; the screen only displays what the intent
 * carries.
 */
package com.garnovel.kpopmusicpro;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnovel.kpopmusicpro.extendable.AdConfig;

import dyanamitechetan.vusikview.VusikView;

public class NowPlaying extends AppCompatActivity {

    public AdConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry a serializable AdConfig under "config", because the
        // banner check below reads its fields directly.
        config = (AdConfig) getIntent().getSerializableExtra("config");

        setContentView(R.layout.activity_now_playing);

        // getSupportActionBar returns null when the theme has no action bar, so the hide is
        // skipped in that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        //Admob banner, added when enabled in the config
        if (config.bannerEnabled) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(config.bannerId);
            adView.setAdSize(AdSize.SMART_BANNER);
            // The banner is appended to the layout with id img, which only exists after
            // setContentView has run above.
            RelativeLayout mLayout = findViewById(R.id.img);
            mLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        //Admob ad ends here

        //Getting the values passed in the intent
        String songTitle = getIntent().getStringExtra("songTitle");
        String songArtist = getIntent().getStringExtra("songArtist");

        VusikView musicView = findViewById(R.id.vusik);
        TextView songTitleLabel = findViewById(R.id.songTitle);
        TextView songArtistLabel = findViewById(R.id.songArtist);
        songTitleLabel.setText(songTitle);
        songArtistLabel.setText(songArtist);
        // The visualiser animation starts only after both labels hold their text.
        musicView.start();



    }


}
