package jzfd.ddqaas.oxebhsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jzfd.ddqaas.oxebhsq.R;

/** The privacy policy. The settings screen opens it with type 0, the only type there is. */
public class PrivacyActivity extends TextActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show("隐私政策", getString(R.string.privacy_text));
    }
}
