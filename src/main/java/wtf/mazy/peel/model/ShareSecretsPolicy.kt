package wtf.mazy.peel.model

/** What a shared web app may carry that is a secret: its basic-auth login. */
object ShareSecretsPolicy {
    /** Whether any of [webApps] holds a basic-auth user name or password. */
    fun hasSecretsInWebApps(webApps: List<*>): Boolean =
        webApps.any { (it as WebApp).settings.run { !basicAuthUsername.isNullOrEmpty() || !basicAuthPassword.isNullOrEmpty() } }

    /** [webApp] as it is shared: without its basic-auth login unless [includeSecrets]. */
    fun forSharing(webApp: WebApp, includeSecrets: Boolean): WebApp =
        if (includeSecrets) webApp
        else webApp.copy(settings = webApp.settings.copy().apply { basicAuthUsername = null; basicAuthPassword = null })
}
