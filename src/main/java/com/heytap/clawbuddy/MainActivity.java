package com.heytap.clawbuddy;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.clawbuddy.databinding.ActivityMainBinding;
import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient;

/** The launcher screen: a fragment container above the bottom navigation. */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PerplexityClient.getInstance().initialize(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }
}
