package com.auth0.android.jwt;

public class JwtSeed {
    public static int SEED = 0; // the seed method that reads it has no caller
}
