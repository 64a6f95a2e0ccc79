package com.elnorel.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity shown when the profile is not activated or has expired
 */
public class ExpiredActivity extends AppCompatActivity {

    /**
     * Launch this activity
     * @param context Calling context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExpiredActivity.class);
        // If this screen is already in the task, the activities above it are closed and it comes
        // to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting an activity from a non-Activity context, such as a service or application
        // context, throws unless NEW_TASK is set.
        if ( !(context instanceof Activity)) {
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expired);
        TextView view = findViewById(R.id.text);
        if (view != null) {
            view.setText("Not activated / expired.\n\nSubscribe to enable this profile.\n\n");
        }
        Button button = findViewById(R.id.subscribe);
        if (button != null) {
            button.setOnClickListener((v) -> onSubscribe(v));
        }
        button = findViewById(R.id.exit);
        if (button != null) {
            button.setOnClickListener((v) -> onExit(v));
        }
    }


    /**
     * Open the configured URL in a viewer
     * @param view Calling view
     */
    private void onSubscribe( View view) {
        String url = getString( R.string.launch_url);
        // If no installed app can view the URL, the exception is caught and the tap does nothing.
        try {
            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url));
            startActivity( intent);
        }
        catch( Exception ignore) {
        }
    }

    /**
     * Close this task's activities
     * @param view Calling view
     */
    private void onExit( View view) {
        // Closes this activity and those below it that share its affinity.
        finishAffinity();
    }
}
