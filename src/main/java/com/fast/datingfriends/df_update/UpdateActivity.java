/*
 * Shows an update notice that is started through jump, which packs its values into intent extras
 * that onCreate reads back. The button opens the download URL with whichever app handles
 * ACTION_VIEW. With isForce true the close button is hidden and back is ignored, so the notice
 * offers no way to leave it.
 */
package com.fast.datingfriends.df_update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fast.datingfriends.R;

/**
 * Update notice. A forced update has no close button and ignores back.
 */
public class UpdateActivity extends Activity {
    private boolean isForce;

    public static void jump(Context context, String title, String description, String downloadUrl, String color, String backgroundImage, boolean isForce) {
        Intent intent = new Intent(context, UpdateActivity.class);
        // NEW_TASK lets jump start this activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("color", color);
        intent.putExtra("backgroundImage", backgroundImage);
        intent.putExtra("isForce", isForce);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_update);
        final Intent intent = getIntent();
        // Kept in a field so onBackPressed can check the same flag later.
        isForce = intent.getBooleanExtra("isForce", false);
        ((TextView) findViewById(R.id.update_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.update_description)).setText(intent.getStringExtra("description"));
        // Glide loads the background asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(intent.getStringExtra("backgroundImage")).into((ImageView) findViewById(R.id.update_background));
        TextView update = findViewById(R.id.update_button);
        String color = intent.getStringExtra("color");
        // A color such as "#FF6600" recolors the button; an empty or null color keeps the layout's
        // own background.
        if (!TextUtils.isEmpty(color)) {
            update.setBackgroundColor(Color.parseColor(color));
        }
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the intent at click time, and the notice stays open after
                // the viewer is launched.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("downloadUrl"))));
            }
        });
        View close = findViewById(R.id.update_close);
        // GONE removes the close button from the layout rather than only hiding it.
        close.setVisibility(isForce ? View.GONE : View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only closes the notice when the update is not forced.
        if (!isForce) {
            super.onBackPressed();
        }
    }
}
