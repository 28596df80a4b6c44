package app.core

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Forwarder: the coroutine dispatcher over an executor (kotlinx.coroutines asCoroutineDispatcher). */
fun dispatcherOf(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
