/*
 * Prepares the bundled database once at startup, then on each button press checks the typed zip
 * code, looks up its count through the helper and passes that string to the result screen. One
 * helper instance is shared by every click. If createDataBase throws, the activity stops with an
 * Error before any listener is set.
 */
package com.github.rallavik.smba;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.sql.SQLException;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        try {
            // Runs before the listener is attached, so it always happens before any openDataBase
            // call below; an IOException is rethrown as an unchecked Error.
            dataBaseHelper.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create DB");
        }

        final EditText zipCodeText = findViewById(R.id.zip_code_value);
        final Button getRateButton = findViewById(R.id.get_rate_button);
        if (getRateButton != null) {
            getRateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zipCodeText != null) {
                        try {
                            dataBaseHelper.openDataBase();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        // Only the length is tested, so "ab12c" passes while "" or "1234" shows
                        // the toast.
                        if (zipCodeText.getText().toString().equals("")
                                || zipCodeText.getText().toString().length() != 5) {
                            Toast.makeText(getApplicationContext(), R.string.required_zip, Toast.LENGTH_SHORT).show();
                        } else {

                            String stolenCount = dataBaseHelper.getCountForZip(zipCodeText.getText().toString());
                            // Closed right after the one query and before navigating, so each
                            // valid click opens and closes its own connection.
                            dataBaseHelper.close();

                            Intent i = new Intent(MainActivity.this, ResultActivity.class);
                            i.putExtra("stolen_count", stolenCount);
                            startActivity(i);
                        }
                    }
                }
            });
        }
    }
}
