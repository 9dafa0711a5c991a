package app.launcher

/** The usage breaker (UsageBreaker) under the name its controller casts to. */
internal typealias UsageBreakerImpl = UsageBreaker
