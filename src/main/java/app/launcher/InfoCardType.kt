package app.launcher

/** The onboarding/info tips, as JobHandle's info-card code refers to them. */
typealias InfoCardType = BatchEvent
