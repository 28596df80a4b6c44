package ru.galsaza.smkconnect.data

/** Kotlin's named-argument copy of a Server, over the Java copy$default (a clear mask bit takes the argument). */
fun Server.copy(
    name: String = this.name,
    type: ServerType = this.type,
    host: String = this.host,
    port: Int = this.port,
    callsign: String = this.callsign,
    dmrId: Int = this.dmrId,
    password: String = this.password,
    talkgroup: Int = this.talkgroup,
    slot: Int = this.slot,
    privateTarget: Int = this.privateTarget,
    hbHotspot: Boolean = this.hbHotspot,
    hbFreqHz: Int = this.hbFreqHz,
    module: String = this.module,
): Server = Server.`copy$default`(
    this, name, type, host, port, callsign, dmrId, password, talkgroup, slot, privateTarget, hbHotspot, hbFreqHz,
    module, 0
)
