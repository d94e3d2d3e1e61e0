/*
 * Plain holder for one face: identity, four paired X and Y integers, key points, a feature string,
 * image quality, and tracking, size, pose and attribute values, all public with no behavior.
 */
package com.lordelin.skface;

public class FaceStruct
{

    public String PersonID;
    public String Name;
    public int FaceRX1;
    public int FaceRX2;
    public int FaceRX3;
    public int FaceRX4;
    public int FaceRY1;
    public int FaceRY2;
    public int FaceRY3;
    public int FaceRY4;
    
    public float[] KeyPoint;
    
    public String Feature;
    public float ImageQuality;

    public int TrackID;
    public int FaceRectSX;
    public int FaceRectSY;
    public int FaceSize;
    public int FaceDistance;
    public int Yaw;
    public int Pitch;
    public int Roll;
    public int Update;
    public int Age;
    public int Sex;
    public int Glasses;
    public int IsTalking;
}
