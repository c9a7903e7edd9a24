// Stand-in for the image picker library com.kbeanie:multipicker (not served by Maven Central).
// Plain replacement written from the app's calls.
// A picked image.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {
}
