/*
 * Carries a Group list and a SystemGroup list together as one value, storing both as passed
 * without copying or null checks.
 */
package com.obromex.roll.content;

import java.util.ArrayList;

public class GroupSet {

	private ArrayList<Group> groups;
	private ArrayList<SystemGroup> systemGroups;

	public GroupSet(ArrayList<Group> groups, ArrayList<SystemGroup> systemGroups) {
		this.groups = groups;
		this.systemGroups = systemGroups;
	}

	public ArrayList<Group> getGroups() {
		return groups;
	}

	public ArrayList<SystemGroup> getSystemGroups() {
		return systemGroups;
	}

}
