/*
 * Builds the card form when the screen is created. For each entry in LABELS it adds a caption and
 * an EditText filled with the matching SavedImageApp sample value, and it keeps every EditText in
 * fields in the same order. The make-card button's listener later reads fields by index against
 * LABELS, so the two sequences must stay aligned.
 */
package com.cynolio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrevel.image.SavedImageApp;

import java.util.ArrayList;

import solitude.fullaadharcardmakerprank.R;

/**
 * Form of the card's details, one labelled field per value; its button draws the card.
 */
public class Aadhar_Details extends Activity {

	/**
	 * Fifteen labels. Their order fixes the order of fields and of the form's children, where
	 * label and field alternate; the tests rely on field i being child 2i+1.
	 */
	static final String[] LABELS = { "Surname", "Name", "Father's name", "Card number", "Gender",
			"Date of birth", "Age", "Society", "Area", "City", "State", "Pincode", "ID number", "Phone",
			"Language" };
	/**
	 * Raw list holding only EditTexts, filled once in onCreate. The card drawer reads it by index
	 * and casts each entry back.
	 */
	final ArrayList fields = new ArrayList();

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aadhar_details);
		// Same order as LABELS.
		String[] values = { SavedImageApp.sampleSurname, SavedImageApp.sampleName,
				SavedImageApp.sampleFatherName, SavedImageApp.sampleCardNumber, SavedImageApp.sampleGender,
				SavedImageApp.sampleDateOfBirth, SavedImageApp.sampleAge, SavedImageApp.sampleSociety,
				SavedImageApp.sampleArea, SavedImageApp.sampleCity, SavedImageApp.sampleState,
				SavedImageApp.samplePincode, SavedImageApp.sampleIdNumber, SavedImageApp.samplePhone,
				SavedImageApp.sampleLanguage };
		LinearLayout form = (LinearLayout) findViewById(R.id.details_form);
		// values is indexed with the same i, so it needs one entry per label in the same order.
		for (int i = 0; i < LABELS.length; i++) {
			TextView label = new TextView(this);
			label.setText(LABELS[i]);
			form.addView(label);
			EditText field = new EditText(this);
			field.setText(values[i]);
			form.addView(field);
			fields.add(field);
		}
		findViewById(R.id.btn_make_card).setOnClickListener(new MakeCardClickListener(Aadhar_Details.this));
	}
}
