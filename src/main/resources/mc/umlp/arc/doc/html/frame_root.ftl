<#macro entries node><#list node.namedEntries as name, entries>
<h3>${name}</h3>
<ul><#list entries as entry><li>${entry.text}</li></#list></ul>
</#list></#macro>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${unit.qualifiedName}</title></head>
<body>
<h1>${unit.typeName} ${unit.name?html}</h1>
<p>${unit.qualifiedName}</p>
<div>${unit.text}</div>
<#list {"sideEffects": "Side Effects", "state": "State"} as key, label>
<#if unit.getASTNode().get_Annotation(key)??><h3>${label}</h3><p>${unit.getASTNode().get_Annotation(key)}</p></#if>
</#list>
<@entries unit/>
<#list groups as group, members>
<h2>${group}</h2>
<dl><#list members as member><dt>${member.name?html}</dt><dd>${member.text}<@entries member/></dd></#list></dl>
</#list>
<p>MontiArc version ${MontiArcVersion}</p>
</body>
</html>
