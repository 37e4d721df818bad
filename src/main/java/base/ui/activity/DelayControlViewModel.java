package base.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the city picker. */
public class DelayControlViewModel extends AppCompatActivity {
}
