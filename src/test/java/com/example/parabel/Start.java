/*
 * Drives the app through one run, with coefficients taken from system properties. It types each
 * value into the form, saves a PNG of the form, clicks the button and saves a PNG of the resulting
 * screen.
 */
package com.example.parabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric as a user would: mvn -q test -Dtest=Start -Da2=1 -Da1=-2 -Da0=-3
 * Types the given values, saves target/eingabe.png, presses the button, saves target/parabel.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Start
{
   @Test
   public void start() throws Exception
   {
      Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
      eintippen(activity, "a2", R.id.editText1, R.id.checkBox1);
      eintippen(activity, "a1", R.id.editText2, R.id.checkBox2);
      eintippen(activity, "a0", R.id.editText3, R.id.checkBox3);
      speichern(activity, "target/eingabe.png");
      activity.findViewById(R.id.button1).performClick();
      speichern(activity, "target/parabel.png");
   }

   static void eintippen(Activity activity, String name, int feld, int kaestchen)
   {
      String wert=System.getProperty(name);
      // A missing property leaves the field empty, so MainActivity reads it as 0.
      if(wert==null) return;
      ((EditText)activity.findViewById(feld)).setText(wert.replace("-", ""));
      if(wert.startsWith("-")) activity.findViewById(kaestchen).performClick();
   }

   static void speichern(Activity activity, String datei) throws Exception
   {
      // Pending main-looper work is run first, so the screen is up to date before it is drawn.
      shadowOf(Looper.getMainLooper()).idle();
      View screen=activity.getWindow().getDecorView();
      // The bitmap size follows the decor view, which the qualifiers set to a 480dp by 800dp
      // screen.
      Bitmap bild=Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bild));
      // The relative path is resolved against the working directory, and the target folder must
      // already exist or opening the stream throws.
      try(FileOutputStream out=new FileOutputStream(datei))
      {
         // PNG is lossless, so the quality value 100 has no effect on the output.
         bild.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      // The absolute path is printed so the saved image can be found.
      System.out.println(new File(datei).getAbsolutePath());
   }
}
