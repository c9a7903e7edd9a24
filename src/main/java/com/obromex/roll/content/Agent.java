package com.obromex.roll.content;

import com.obromex.roll.AttachedAgentQuery;

/**
 * The agency attached to the signed-in user: the support email and the help text it provides.
 * An empty Agent stands in when the user has none.
 */
public class Agent {

    private String email;
    private String helpContent;

    public Agent() {
    }

    public static Agent fromResponse(AttachedAgentQuery.AttachedAgency agency) {
        Agent agent = new Agent();
        agent.email = agency.getSupportEmail() != null ? agency.getSupportEmail() : agency.getEmail();
        agent.helpContent = agency.getNotes();
        return agent;
    }

    public String getEmail() {
        return email;
    }

    public String getHelpContent() {
        return helpContent;
    }
}
