package wtf.mazy.peel.model

/** A web app or group as it is shown with its icon and title. */
interface IconOwner {
    val uuid: String
    val title: String
}
