package com.zalsaTro.CentsClientAppAgents.BottomNavigation;

import app.session.SwitchingCallbacks;

import app.callback.MultiTypeCallback;

import app.loan.HomeNavClickListener;
import app.loan.LoanCalculatorFragment;
import app.loan.TaskLogListener;

import animation.AnimationEndListener;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalsaTro.CentsClientAppAgents.Collateral_Details;
import com.zalsaTro.CentsClientAppAgents.LoanTerms;
import com.zalsaTro.CentsClientAppAgents.R;
import com.zalsaTro.CentsClientAppAgents.faq;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Shows the client home screen. onCreate wires a bottom navigation bar, a token request to
 * Firebase Messaging, a LoanCalculatorFragment placed at once into fragmentContainer, and three
 * floating action buttons, each handled by HomeNavClickListener with its own selector. The options
 * menu opens collateral, FAQ or loan-terms screens only when hasInternetConnection reports
 * internet capability, and shows a toast otherwise. animateFab and hidePrimaryFab act on the first
 * FAB.
 */
public class HomeActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public BottomNavigationView bottomNavigation;
    public FloatingActionButton firstFab, secondFab, thirdFab;
    /**
     * Boxed Boolean that stays null until onCreate sets it to false.
     */
    public Boolean extraFabsShown;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.client_home_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallbacks(23));

        firstFab = findViewById(R.id.fab);
        secondFab = findViewById(R.id.fab1);
        thirdFab = findViewById(R.id.fab2);
        bottomNavigation = findViewById(R.id.bottom_navigation_view);
        // Only the selected bottom item shows its text label.
        bottomNavigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_SELECTED);
        // This happens before the item listener is attached at the end of setup, so
        // MultiTypeCallback does not see this first selection.
        bottomNavigation.setSelectedItemId(R.id.home);
        FirebaseAuth.getInstance();
        // The token request runs asynchronously; TaskLogListener receives the finished task later,
        // whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskLogListener());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        LoanCalculatorFragment loanCalculatorFragment = new LoanCalculatorFragment();
        fragmentTransaction.replace(R.id.fragmentContainer, loanCalculatorFragment);
        // commitNow runs the replace synchronously, so the calculator fragment is attached before
        // onCreate returns; a transaction committed this way is not put on the back stack.
        fragmentTransaction.commitNow();
        bottomNavigation.setOnItemSelectedListener(new MultiTypeCallback(this, 1));

        // Starts as false before any FAB listener is attached, so no handler sees the null value.
        extraFabsShown = false;

        // All three FABs share one listener class; the selectors 0, 1 and 2 tell it which button
        // was pressed.
        firstFab.setOnClickListener(new HomeNavClickListener(this, 0));
        secondFab.setOnClickListener(new HomeNavClickListener(this, 1));
        thirdFab.setOnClickListener(new HomeNavClickListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Each of the three items follows the same rule: it opens its screen only when
        // hasInternetConnection is true, and otherwise shows a short toast and stays on this
        // screen.
        if (itemId == R.id.collateral) {
            if (hasInternetConnection()) {
                Intent collateral = new Intent(getApplicationContext(), Collateral_Details.class);
                startActivity(collateral);
            } else {
                Toast.makeText(HomeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.faqs) {
            if (hasInternetConnection()) {
                Intent faqs = new Intent(getApplicationContext(), faq.class);
                startActivity(faqs);
            } else {
                Toast.makeText(HomeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.loanTerms) {
            if (hasInternetConnection()) {
                Intent ltc = new Intent(getApplicationContext(), LoanTerms.class);
                startActivity(ltc);
            } else {
                Toast.makeText(HomeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true even for ids not matched above, so every item counts as handled and the
        // superclass handling is never reached.
        return true;
    }

    public final void hidePrimaryFab() {
        firstFab.hide();
    }

    public final void animateFab() {
        // Stops any rotation still running, so starting a new one restarts the animation instead
        // of stacking on top of it.
        firstFab.clearAnimation();
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_1x);
        // AnimationEndListener gets this activity with selector 2.
        rotate.setAnimationListener(new AnimationEndListener(this, 2));
        firstFab.startAnimation(rotate);
    }

    /**
     * Returns false when there is no connectivity service, no active network, or no capabilities
     * for it. The INTERNET capability says the network is meant to reach the internet, not that
     * access has been validated. A Wi-Fi network with no upstream link can still return true.
     */
    public final Boolean hasInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) return false;
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
