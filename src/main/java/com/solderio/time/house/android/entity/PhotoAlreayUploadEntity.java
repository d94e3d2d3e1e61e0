/*
 * Declares an empty class that holds no fields or methods.
 */
package com.solderio.time.house.android.entity;

public class PhotoAlreayUploadEntity {
}
