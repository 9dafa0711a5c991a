package app.launcher

/** The onboarding/info tips, under the name JobHandle's info-card code uses for them. */
typealias InfoCardType = BatchEvent
