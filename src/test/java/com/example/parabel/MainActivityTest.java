/*
 * Runs MainActivity under Robolectric to check the form texts, the button's effect on the static
 * up2parabel coefficients, and the vertex labels that up1parabel draws.
 */
package com.example.parabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
   /**
    * JUnit creates a new test instance for each test method, so each test gets a freshly set-up
    * activity.
    */
   Activity activity=Robolectric.buildActivity(MainActivity.class).setup().get();

   @Test
   public void formShowsResourceTexts()
   {
      // Each pair holds a view id and the string resource its text must equal.
      int[][] views={{R.id.textView1, R.string.zunaechst}, {R.id.textView2, R.string.a2},
         {R.id.checkBox1, R.string.a2n}, {R.id.textView3, R.string.a1}, {R.id.checkBox2, R.string.a1n},
         {R.id.textView4, R.string.a0}, {R.id.checkBox3, R.string.a0n}, {R.id.button1, R.string.rechne},
         {R.id.textView7, R.string.hinweis1}, {R.id.textView8, R.string.hinweis2},
         {R.id.textView9, R.string.hinweis3}};
      for(int[] view : views)
      {
         assertEquals(activity.getString(view[1]),
            ((TextView)activity.findViewById(view[0])).getText().toString());
      }
   }

   @Test
   public void buttonStoresCoefficientsAndShowsParabel()
   {
      // The stale value 7 shows that the empty third field is read as 0 and does not keep the old
      // value.
      up2parabel.a0=7;
      ((EditText)activity.findViewById(R.id.editText1)).setText("1.5");
      ((EditText)activity.findViewById(R.id.editText2)).setText("2");
      // Clicking the second box checks it, so the typed 2 is stored as -2.
      activity.findViewById(R.id.checkBox2).performClick();
      activity.findViewById(R.id.button1).performClick();
      // This runs any pending main-looper work before the assertions.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1.5, up2parabel.a2, 0);
      assertEquals(-2, up2parabel.a1, 0);
      assertEquals(0, up2parabel.a0, 0);
      // The content frame's first child is now the up1parabel view instead of the form.
      assertTrue(((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0) instanceof up1parabel);
   }

   // Draws up1parabel with the given coefficients and returns the texts that it writes.
   static List<String> draw(double a2, double a1, double a0)
   {
      // These are shared static fields, so each call overwrites the values left by earlier calls
      // or tests.
      up2parabel.a2=a2;
      up2parabel.a1=a1;
      up2parabel.a0=a0;
      List<String> texte=new ArrayList<>();
      // The Canvas subclass records every drawText string instead of painting it, so the test can
      // inspect the labels.
      new up1parabel(RuntimeEnvironment.getApplication()).onDraw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
      {
         @Override
         public void drawText(String text, float x, float y, Paint paint)
         {
            texte.add(text);
         }
      });
      return texte;
   }

   @Test
   public void vertexOnlyForA2NotZeroInsideGrid()
   {
      // Here the vertex is x=-a1/(2*a2)=3/2=1.5 and y=a0-a1*a1/(4*a2)=-9/4=-2.25.
      List<String> texte=draw(1, -3, 0);
      assertTrue(texte.contains("Scheitelwert (x,y) bei:"));
      assertTrue(texte.contains("1.5") && texte.contains("-2.25"));
      // Here x=-2/(-4)=0.5 and y=1-4/(-8)=1.5.
      texte=draw(-2, 2, 1);
      assertTrue(texte.contains("0.5") && texte.contains("1.5"));
      // With a2=0 there is no vertex, and for a1=-30 the vertex x is 15, which the test expects to
      // get no label.
      assertFalse(draw(0, 1, 0).contains("Scheitelwert (x,y) bei:"));
      assertFalse(draw(1, -30, 0).contains("Scheitelwert (x,y) bei:"));
   }
}
