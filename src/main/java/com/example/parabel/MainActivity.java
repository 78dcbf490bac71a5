/*
 * Builds the coefficient form and, when the button is clicked, reads the three fields into the
 * static fields of up2parabel and then replaces the whole form with a new up1parabel view.
 */
package com.example.parabel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Shows the form for the coefficients; the button stores them in up2parabel and shows up1parabel.
 */
public class MainActivity extends Activity
{
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      // The fields are set before up1parabel is created, and after setContentView the form's views
      // are gone from the activity.
      findViewById(R.id.button1).setOnClickListener(v ->
      {
// Koeffizienten uebernehmen //
         up2parabel.a2=wert(R.id.editText1, R.id.checkBox1);
         up2parabel.a1=wert(R.id.editText2, R.id.checkBox2);
         up2parabel.a0=wert(R.id.editText3, R.id.checkBox3);
// Parabel zeigen //
         setContentView(new up1parabel(this));
      });
   }

   // Leeres Feld zaehlt als 0, angekreuztes Kaestchen macht den Wert negativ //
   double wert(int feld, int kaestchen)
   {
      String text=((EditText)findViewById(feld)).getText().toString();
      // An empty field gives 0, and any other text must parse as a double or parseDouble throws.
      double w=text.isEmpty() ? 0 : Double.parseDouble(text);
      // For example, "1.5" with the box checked returns -1.5.
      return ((CheckBox)findViewById(kaestchen)).isChecked() ? -w : w;
   }
}
