/*
 * Shows a full-screen start page that animates an image, starts loading an interstitial ad, runs
 * an update check and sets its background from a stored index. Tapping the image swaps in another
 * picture and, about two seconds later, opens SongListActivity in a fresh task.
 */
package eltalix.bhavanistuthi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.Duration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity{

    private ImageView iv;
    private InterstitialAd mInterstitialAd;
    private long count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        RelativeLayout relativeLayout = findViewById(R.id.main_layout);

        // Google Mobile Ads SDK initialization
        MobileAds.initialize(this,getString(R.string.admob_app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Animation padukaAnimation = AnimationUtils.loadAnimation(this,R.anim.trans);
        // Resetting and clearing before starting makes the animation run from its beginning rather
        // than continue any prior state.
        padukaAnimation.reset();
        iv = findViewById(R.id.img_paduka);
        iv.clearAnimation();
        iv.startAnimation(padukaAnimation);

        new AppUpdater(this).setDisplay(Display.SNACKBAR).setDuration(Duration.NORMAL).start();

        // The stored BACKGROUND index selects one of six drawables, b0 to b5; a missing key reads
        // as 0, and any value outside 0 to 5 also falls back to b0.
        SharedPreferences prefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        int back = prefs.getInt("BACKGROUND", 0); //0 is the default value.
        switch (back) {
            case 0:
                relativeLayout.setBackgroundResource(R.drawable.b0);
                break;
            case 1:
                relativeLayout.setBackgroundResource(R.drawable.b1);
                break;
            case 2:
                relativeLayout.setBackgroundResource(R.drawable.b2);
                break;
            case 3:
                relativeLayout.setBackgroundResource(R.drawable.b3);
                break;
            case 4:
                relativeLayout.setBackgroundResource(R.drawable.b4);
                break;
            case 5:
                relativeLayout.setBackgroundResource(R.drawable.b5);
                break;
            default:
                relativeLayout.setBackgroundResource(R.drawable.b0);
        }
    }

    /**
     * The public, single-View signature is the shape an XML onClick handler needs; each call
     * starts a separate timer.
     */
    public void imgPaduka(View view){
        startCounter();
    }

    private void startCounter(){
        // A 2000 ms countdown with 1000 ms ticks: onTick fires at about 2000 and 1000 ms
        // remaining, giving count 1 then 0, which is raised back to 1.
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                count = millisUntilFinished / 1000;
                // The same image is set on every tick, so the swap is visible right after the tap.
                iv.setImageDrawable(getResources().getDrawable(R.drawable.diya_on));
                if (count == 0) {
                    count++;
                }
            }

            public void onFinish() {
                Intent intent = new Intent(MainActivity.this, SongListActivity.class);
                // Clearing the task removes this screen from the back stack, so leaving the list
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }.start();
    }
}
