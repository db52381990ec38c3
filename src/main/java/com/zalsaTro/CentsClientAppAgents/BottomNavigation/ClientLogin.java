/*
 * Opens the client login screen: it draws edge to edge, inflates client_login and gives root-view
 * inset handling to SwitchingCallbacks with selector 20. It then attaches a ClickActionListener to
 * the remove image button, built with this activity and selector 0.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import app.session.SwitchingCallbacks;

import app.loan.ClickActionListener;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zalsaTro.CentsClientAppAgents.R;

public class ClientLogin extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.client_login);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(20));
        // client_login must contain R.id.remove; otherwise findViewById returns null and the next
        // call throws a NullPointerException.
        ImageButton removeBtn = findViewById(R.id.remove);
        removeBtn.setOnClickListener(new ClickActionListener(this, 0));
    }
}
