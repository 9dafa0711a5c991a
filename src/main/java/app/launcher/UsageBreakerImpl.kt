package app.launcher

/** The usage breaker (UsageBreaker), as its controller casts to it. */
internal typealias UsageBreakerImpl = UsageBreaker
