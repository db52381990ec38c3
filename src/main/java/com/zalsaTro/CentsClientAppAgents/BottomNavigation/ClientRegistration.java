/*
 * Opens the client registration screen. It draws edge to edge, inflates client_registration and
 * gives inset handling for the root view R.id.main to SwitchingCallbacks with selector 21; it sets
 * no other listeners.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import app.session.SwitchingCallbacks;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zalsaTro.CentsClientAppAgents.R;

public class ClientRegistration extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so edge-to-edge is in place before the layout is first
        // laid out.
        EdgeToEdge.enable(this);
        setContentView(R.layout.client_registration);
        // SwitchingCallbacks takes a selector argument; each screen passes its own value.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(21));
    }
}
