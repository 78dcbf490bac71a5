package com.example.parabel;

public class up2parabel
{
	// Koeffizienten der Parabel y = a2*x^2 + a1*x + a0
	static double a0;
	static double a1;
	static double a2;
}
