// Stand-in for the remote config service, which is not here; nothing of it is called.
package dev.ixtetec.catlib.remote_config

class RemoteConfigProvider
