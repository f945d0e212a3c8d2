/*
 * Creates the notification channel on every launch, then waits for a tap on the physics card. The
 * tap starts PhysicsActivity and finishes this screen.
 */
package com.tornenix.physicsncertbook;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * The launcher. The physics card opens PhysicsActivity, the choice between the two books.
 */
public class MainActivity extends AppCompatActivity {
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MyFirebaseMessagingService posts on channel "my", which must exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            // Android ignores a second creation of a channel with the same id and settings, so
            // repeated launches are harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        CardView physics = findViewById(R.id.physics);
        physics.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PhysicsActivity.class);
                MainActivity.this.startActivity(intent);
                // Finishing removes the launcher from the stack, so PhysicsActivity's back has to
                // start MainActivity itself.
                MainActivity.this.finish();
            }
        });
    }
}
