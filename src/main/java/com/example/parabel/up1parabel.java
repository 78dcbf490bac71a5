/*
 * Plots a quadratic whose coefficients are read from the static fields of up2parabel on every
 * draw, over the x range -10 to 10. onDraw paints the background, then the grid, the slope curve,
 * the vertex lines with their text, and finally the function curve on top. All pixel positions
 * come from a centre point and a per-unit step computed from the current canvas size. Curve
 * segments that leave the grid vertically are skipped rather than clipped.
 */
package com.example.parabel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the parabola from up2parabel on a grid from -10 to 10 in both directions, with its slope
 * and vertex.
 */
public class up1parabel extends View
{
   public up1parabel(Context context)
   {
      super(context);
   }

   
   /**
    * One Paint is shared by every drawing step, so each step sets its own colour, stroke width or
    * text size before it draws.
    */
   Paint paint = new Paint();
   @Override
   protected void onDraw(Canvas canvas) 
   {
      super.onDraw(canvas);
      
      int xM;
      int xSt;
      int yM;
      int ySt;
// Hintergrund weiß //
      paint.setColor(Color.WHITE);
      canvas.drawPaint(paint);
// aktuelle Screengroesse //
      xM=canvas.getWidth();
      yM=canvas.getHeight();
      paint.setColor(Color.BLACK);
      paint.setTextSize(12);
      canvas.drawText(String.valueOf(xM), canvas.getWidth()-30, 20, paint);
      canvas.drawText(String.valueOf(yM), canvas.getWidth()-30, 40, paint);
// Koeffizienten ausgeben
      double a2=up2parabel.a2;
      double a1=up2parabel.a1;
      double a0=up2parabel.a0;
      paint.setColor(Color.BLACK);
      paint.setTextSize(20);
      canvas.drawText("a2, a1, a0:", 30, 30, paint);
      canvas.drawText(String.valueOf(a2), 170, 30, paint);
      canvas.drawText(String.valueOf(a1), 245, 30, paint);
      canvas.drawText(String.valueOf(a0), 320, 30, paint);
// Rechteckbereich fuer Koordinatensystem //
      xM=(int)(0.5*canvas.getWidth());
      xSt=(int)(0.5*canvas.getWidth()/11);
      yM=(int)(0.42*canvas.getHeight());
      ySt=(int)(0.36*canvas.getHeight()/11);
// Gitter malen //
      paint.setColor(Color.LTGRAY);
      // Light grey lines sit at every whole unit, 21 in each direction.
      for(int i=-10;i<=10;i++)
      {
    	  canvas.drawLine(xM+i*xSt,yM-10*ySt,xM+i*xSt,yM+10*ySt,paint);
    	  
      }
      for(int i=-10;i<=10;i++)
      {
    	  canvas.drawLine(xM-10*xSt,yM+i*ySt,xM+10*xSt,yM+i*ySt,paint);
    	  
      }
      paint.setColor(Color.BLACK);
      paint.setStrokeWidth(1);
      // Multiplying by 5 draws the lines at -5, 0 and 5 units.
      for(int i=-1;i<=1;i++)
      {
    	  canvas.drawLine(xM+i*5*xSt,yM-10*ySt,xM+i*5*xSt,yM+10*ySt,paint);
    	  
      }
      for(int i=-1;i<=1;i++)
      {
    	  canvas.drawLine(xM-10*xSt,yM+i*5*ySt,xM+10*xSt,yM+i*5*ySt,paint);
    	  
      }
      paint.setColor(Color.BLACK);
      paint.setStrokeWidth(3);
      // Multiplying by 10 draws the border at ±10 and the axes at 0 with a thicker stroke.
      for(int i=-1;i<=1;i++)
      {
    	  canvas.drawLine(xM+i*10*xSt,yM-10*ySt,xM+i*10*xSt,yM+10*ySt,paint);
    	  
      }
      for(int i=-1;i<=1;i++)
      {
    	  canvas.drawLine(xM-10*xSt,yM+i*10*ySt,xM+10*xSt,yM+i*10*ySt,paint);
    	  
      }
// Funktionswerte und Steigungswerte bereit-stellen //
      double x[];
      double y[];
      double d[];
      x=new double[201];
      y=new double[201];
      d=new double[201];
      // Index 0 maps to x = -10 and index 200 to x = 10 in steps of 0.1. d holds the derivative
      // 2*a2*x + a1.
      for(int i=0;i<=200;i=i+1)
      {
    	  x[i]=0.1*(i-100);
    	  y[i]=a2*x[i]*x[i]+a1*x[i]+a0;
    	  d[i]=2*a2*x[i]+a1;
      }
      paint.setColor(Color.GREEN);
      paint.setStrokeWidth(1);
      // Screen y grows downward, so values are subtracted from yM. A segment is drawn only if both
      // ends lie strictly inside the vertical grid range.
      for(int i=0;i<200;i=i+1)
      {
    	  int xx1=xM+(int)(x[i]*xSt);
    	  int xx2=xM+(int)(x[i+1]*xSt);
    	  int yy1=yM-(int)(d[i]*ySt);
    	  int yy2=yM-(int)(d[i+1]*ySt);
    	  if(yy1>yM-10*ySt && yy2>yM-10*ySt && yy1<yM+10*ySt && yy2<yM+10*ySt)
    	  {
    		  canvas.drawLine(xx1,yy1,xx2,yy2,paint);
    	  }
      }
      paint.setColor(Color.GREEN);
      paint.setTextSize(20);
      canvas.drawText("grün = Steigung", xM-9*xSt, yM+10*ySt+55, paint);
// Scheitelwert //
      paint.setColor(Color.RED);
      paint.setStrokeWidth(2);
      int xx1;
      int xx2;
      int yy1;
      int yy2;
      double xs;
      double ys;
      // The value 100 lies outside the grid, so when a2 is 0 the vertex block is skipped. For
      // example, a2 = 1 and a1 = -2 give xs = 1, and with a0 = 0 they give ys = -1.
      xs=100;
      if(a2>0) xs=-a1/(2*a2);
      if(a2<0) xs=-a1/(2*a2);
      ys=a2*xs*xs+a1*xs+a0;
      if(xs>-10 && xs<10 && ys>-10 && ys<10)
          {
    	  //Horizontale Gerade durch Scheitelpunkt
    	  	  xx1=xM-10*xSt;
    	  	  xx2=xM+10*xSt;
    	  	  yy1=yM-(int)(ySt*ys);
    	  	  yy2=yy1;
    	  	  canvas.drawLine(xx1,yy1,xx2,yy2,paint);
    		  
    	  //Vertikale Gerade durch Scheitelpunkt
    	  	  xx1=xM+(int)(xSt*xs);
    	  	  xx2=xx1;
        	  yy1=yM-10*ySt;
        	  yy2=yM+10*ySt;
        	  canvas.drawLine(xx1,yy1,xx2,yy2,paint);
        	  
          //Text Scheitelwert
        	  paint.setColor(Color.RED);
        	  paint.setTextSize(20);
        	  canvas.drawText("Scheitelwert (x,y) bei:", xM-9*xSt, yM+10*ySt+80, paint);
        	 
        	  canvas.drawText("x = ", xM-8*xSt, yM+10*ySt+105, paint);
              // Casting to int truncates toward zero to three decimals, so -1.23456 is shown as
              // -1.234.
              canvas.drawText(String.valueOf(0.001*(int)(1000*xs)), xM-8*xSt+50, yM+10*ySt+105, paint);
              canvas.drawText("y = ", xM-8*xSt, yM+10*ySt+130, paint);
              canvas.drawText(String.valueOf(0.001*(int)(1000*ys)), xM-8*xSt+50, yM+10*ySt+130, paint);
  		}
// Funktionskurve malen //
      paint.setColor(Color.BLUE);
      paint.setStrokeWidth(4);
      for(int i=0;i<200;i=i+1)
      {
    	  xx1=xM+(int)(x[i]*xSt);
    	  xx2=xM+(int)(x[i+1]*xSt);
    	  yy1=yM-(int)(y[i]*ySt);
    	  yy2=yM-(int)(y[i+1]*ySt);
    	  // The curve uses the same vertical check as the slope, which leaves gaps wherever y
    	  // leaves -10 to 10.
    	  if(yy1>yM-10*ySt && yy2>yM-10*ySt && yy1<yM+10*ySt && yy2<yM+10*ySt)
    	  {
    		  canvas.drawLine(xx1,yy1,xx2,yy2,paint);
    	  }
      }
      paint.setColor(Color.BLUE);
      paint.setTextSize(20);
      canvas.drawText("blau = Funktionsverlauf", xM-9*xSt, yM+10*ySt+30, paint);
   }
   }
