/*
 * Builds AWS session credentials from one camera token for authenticating the MQTT connection.
 */
package com.obromex.roll.screens.videos.live

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.obromex.roll.OwlCamTokensQuery

class TokenCredentialsProvider(private val token: OwlCamTokensQuery.OwlCamToken) :
    AWSCredentialsProvider {
    override fun getCredentials(): AWSCredentials {
        return BasicSessionCredentials(token.accessKeyId(), token.secretKey(), token.sessionToken())
    }

    /**
     * Nothing is renewed here; fresh keys come only from calling connect again with a new token.
     */
    override fun refresh() {
        // do nothing
    }
}
