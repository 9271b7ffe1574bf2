package download

/**
 * The name BehaviorFragment injects its file downloader under; joins5 pairs download.FileDownloader
 * with app.socket.ChatConfig (the download url and client the singleton graph builds).
 */
typealias FileDownloader = app.socket.ChatConfig
