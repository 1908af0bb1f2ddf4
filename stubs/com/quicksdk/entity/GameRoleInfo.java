// Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that is not served.
// The role that the project reports with User.setGameRoleInfo and hands to Payment.pay.
package com.quicksdk.entity;

/**
 * Write-only holder: the setters only store strings, and toString is the one way out, printing
 * role ID, name, level, VIP, server and party name but none of the other fields.
 */
public class GameRoleInfo {
    private String serverID, serverName, gameRoleName, gameRoleID, gameUserLevel, vipLevel;
    private String gameBalance, partyName, partyId, roleCreateTime, gameRoleGender, gameRolePower;
    private String partyRoleId, partyRoleName, professionId, profession, friendlist;

    public void setServerID(String serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public void setProfession(String profession) { this.profession = profession; }
    public void setFriendlist(String friendlist) { this.friendlist = friendlist; }

    @Override
    public String toString() {
        return "role " + gameRoleID + " " + gameRoleName + " lv" + gameUserLevel + " vip" + vipLevel
                + " on " + serverID + " " + serverName + " party " + partyName;
    }
}
