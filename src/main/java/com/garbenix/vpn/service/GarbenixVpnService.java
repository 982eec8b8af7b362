package com.garbenix.vpn.service;

// placeholder until the lead's issue lands
public class GarbenixVpnService extends android.net.VpnService {
}
