/*
 * Reads the "personalized" flag from the private "settings" preferences, defaulting to true, and
 * sets the switch from it. Each change is written back with apply, which saves asynchronously.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import jzfd.ddqaas.oxebhsq.R;

/** The personalized-ads switch, kept in SharedPreferences. */
public class SetPersonalizedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalized);
        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        CompoundButton personalized = findViewById(R.id.sw_personalized);
        // The checked state is set before the listener exists, so loading it writes nothing back.
        personalized.setChecked(preferences.getBoolean("personalized", true));
        personalized.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean("personalized", checked).apply());
    }
}
