package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jzfd.ddqaas.oxebhsq.fragment.CopyFragment;

/** The copy-text list of CopyFragment on a screen of its own; it is the same for every type. */
public class CopyActivity extends AppCompatActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CopyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CopyFragment()).commit();
        }
    }
}
