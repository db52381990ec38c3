/*
 * Opens the forgot-password screen: it turns on edge-to-edge drawing, inflates
 * client_forgot_password and gives window-inset handling for the root view R.id.main to a
 * SwitchingCallbacks instance built with selector 19.
 */
package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import app.session.SwitchingCallbacks;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zalsaTro.CentsClientAppAgents.R;

public class ClientForgotPassword extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw under the system bars, so the insets listener set below
        // is what receives those bar sizes.
        EdgeToEdge.enable(this);
        setContentView(R.layout.client_forgot_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(19));
    }
}
