package app.launcher

/**
 * The short dialog form: [block] fills a [DialogBuilder] (title, message and the two buttons by
 * string resource), the host's StateStore shows it, and the button the user pressed is answered
 * (NEUTRAL when the dialog is dismissed or times out).
 */
suspend fun StateHost.showDialog(block: DialogBuilder.() -> Unit): DialogResult =
    (this as StateStore).awaitDialog { builder: DialogBuilder -> builder.block() }.result

fun DialogBuilder.title(res: Int) = setTitle(context.getText(res))

fun DialogBuilder.content(res: Int) = setMessage(context.getText(res))

fun DialogBuilder.positiveText(res: Int) {
    positiveButtonText = context.getText(res)
}

fun DialogBuilder.negativeText(res: Int) {
    negativeButtonText = context.getText(res)
}
